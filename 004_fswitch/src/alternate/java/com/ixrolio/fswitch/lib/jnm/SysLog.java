package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/*********************************************************************
  SysLog object sits in background. When it receives syslog packet
  it will use the bytes to generate column information. This column
  data will then be added to the vector of SysLog lines.

  If sysLog dialog is launched, the dialog shows the SysLog lines
  and is notified of new events so that data is represented by a table.
**********************************************************************/

public class SysLog implements SyslogListenerIf,Runnable,ActionListener
{
  /**
   * Most rows kept in _data; past this the oldest row is dropped.
   */
  public static int _Max = 500;
  public static int _Port = 514;
  protected static SysLog _Instance;
  public static InetAddress _AgentAddress;
  /**
   * _data and the dialog are static, so rows survive close and a new instance.
   */
  protected static Array _data = new Array();
  protected static SysLogDialog   _sysLogDialog=null;
  static SysLogSession            _session=null;
  static Vector                   _syslogQueue=new Vector();
  static Boolean                  _invokePending=new Boolean(false);
  /**
   * The timer fires on the event thread. actionPerformed stops it after each tick, so it works as
   * a one-shot that queueSyslog restarts, batching packets that arrive within a second.
   */
  static Timer                    _invokeTimer;

  protected SysLog () throws SocketException
  {
    try {
      _session = new SysLogSession("SysLog");
      _session.addSyslogListener(this);
      // The session thread runs at priority 4, below the default of 5.
      _session.setPriority(4);

      // Pass queued data into the table after a one second delay.
      _invokeTimer=new Timer(1000,this);
      _session.start();
    }
    catch (SocketException e) {
      throw e;
    }
  }


  /** getInstance
   *  Returns the shared instance, creating it on first use.
   */
  public static synchronized SysLog getInstance () throws SocketException
  {
    if (_Instance == null)
	_Instance = new SysLog();
    return _Instance;
  }



  /** close
   *  Will close sysLog instance and thread used to run instance
   */
  public static synchronized void close ()
  {
    // Stops the receiving thread; the next getInstance opens a new session.
    if (_Instance != null) {
      if (_Instance._session != null) {
        _Instance.getSession().stopThread();
        _Instance._session = null;
      }

      _Instance = null;
    }
  }



  /** getSession
   *  Public access of session object.
   */
  public final SysLogSession getSession(){
    return _session;
  }

  /** buildDialog
   *  Creates the syslog dialog
   */
  public SysLogDialog buildDialog(JFrame frame) {
    // Built once; frame is used only on the first call.
    if(_sysLogDialog==null) {
      _sysLogDialog = new SysLogDialog(frame,_data);
    }
    return _sysLogDialog;
  }


  // clear the table and vector
  public void clear(){
    _data.clear();
    if(_sysLogDialog!=null)
      _sysLogDialog._model.fireTableDataChanged();
  }



  /** isRunning
   *  True while an instance exists.
   */
  public static final boolean isRunning ()
  {
    return _Instance != null;
  }

  /********************************************************************/
  public void actionPerformed(ActionEvent e) {

    if(e.getSource() != _invokeTimer)
        return;

    // Check if there's any pending items that are queued for processing.
    // If so, and no invokeLater call is pending, schedule run() on the
    // event thread so it can pass the data into the table.
    if(!_syslogQueue.isEmpty()) {

      // mutex access the _invokePending boolean value
      synchronized(_invokePending){

        // if pending value == false exec pending code.
        if(_invokePending.equals(new Boolean(false))) {

          // mark as pending and schedule run().
          _invokePending=new Boolean(true);
          // run() drains the queue on the event thread, where _data and the table model are
          // changed. _invokePending keeps at most one such run scheduled.
          javax.swing.SwingUtilities.invokeLater(this);
        }
       }
    }
    _invokeTimer.stop();
  }

  public void run() {
    SyslogElement element;

    // Empty the queue and put data in table cell .
    while(true) {

      if(_syslogQueue.isEmpty()){

        // reset boolean pending value to false before exiting the run code.
        synchronized(_invokePending) {

          // Clearing the flag here lets the next timer tick schedule another drain.
          _invokePending= new Boolean(false);
          break;
        }
      }

      element=(SyslogElement)_syslogQueue.elementAt(0);
      _syslogQueue.removeElementAt(0);

      _data.addElement(element.getColumns());

      if(_data.size() > _Max) {
        // Removing row 0 shifts every row, so the whole range is reported as updated instead of as
        // one insert.
        _data.removeElementAt(0);
        if(_sysLogDialog != null)
            _sysLogDialog._model.fireTableRowsUpdated(0,_data.size()-1);
      }
      else {
        if(_sysLogDialog != null)
        _sysLogDialog._model.fireTableRowsInserted(_data.size()-1,_data.size()-1);
      }
   }
 }

  /******************************************************************/
  public void queueSyslog(SyslogElement e){
    // Called on the session thread. The Vector is synchronized, and _data is changed only later,
    // on the event thread.
    _syslogQueue.addElement(e);

    if(_invokeTimer.isRunning() == false)
        _invokeTimer.restart();
  }

  /******************************************************************/
  public void syslogReceived(SysLogSession session, DatagramPacket pdu)
  {
    InetAddress packet_addr = pdu.getAddress();
    int length = pdu.getLength();
    byte[] byteArray = pdu.getData();
    String dataString = new String(byteArray);

    String copyOfString = new String(dataString);
    copyOfString = copyOfString.replace('\r', ' ');
    copyOfString = copyOfString.replace('\n', ' ');
    copyOfString = copyOfString.replace('\t', ' ');
    copyOfString = copyOfString.trim();

    // dataString and copyOfString differ only where \r, \n and \t became spaces, and trim strips
    // those same characters, so an index found in one is valid in the other.
    dataString = dataString.trim();
    boolean cpu0 = false;

    // Intialize locals to defaults
    int braceNdx = dataString.indexOf("]");
    int beforeBraceNdx = 0;
    int startDate = 5;
    String date = " ";
    String module = " ";
    StringBuffer appendData = new StringBuffer();
    String level=" ";

    // 2K Message syslogs
    if(braceNdx >=0){

      // cpu0 is set only when "CPU" comes before the first '['. A ']' is what marks the 2K format.
      beforeBraceNdx= dataString.indexOf("CPU");

      // Make sure CPU String is before Event Level String in syslog
      if(beforeBraceNdx >=0 && beforeBraceNdx < dataString.indexOf("["))
        cpu0=true;


    }

    // Tokenize 2K String Or Switch String.
    StringTokenizer tokenizer = new StringTokenizer(dataString, "< >");
    // Splitting on '<', ' ' and '>' turns "<26>" into the token "26".
    int tokens = tokenizer.countTokens();

    // keep track of cpu string
    String cpuString=" ";

    // switch syslog format
    if(dataString.charAt(0)== '<' && braceNdx < 0)
    {
      int revatorNdx=-1;
      // 62 is '>'. The message is the text after the priority, with a leading ':' removed.
      revatorNdx=copyOfString.indexOf(62);
      if(revatorNdx >= 0)
      {
        if(tokens > 0)
        {
          String priority = tokenizer.nextToken();

          // Priorities other than 26, 28 and 30 leave level as " ".
          if(priority.compareTo("26") == 0)
            level="Critical";
          else if(priority.compareTo("28") == 0)
            level="Serious";
          else if(priority.compareTo("30") == 0)
            level="Informational";
        }

        copyOfString=copyOfString.substring(revatorNdx+1);
        copyOfString=copyOfString.trim();
        if(copyOfString.length() > 0 && copyOfString.charAt(0) == ':'){
          copyOfString=copyOfString.substring(1);
        }
      }
    }
    // 2K Pull out columns
    else {
      // The order is: skip the first token, take the CPU token when cpu0, fill appendData, then
      // take the level. Parsing stops when the tokens run out, leaving later columns at their
      // defaults.
      while(tokenizer.hasMoreTokens() && startDate > 0)
      {
        switch(startDate)
        {
          // date
          case 5:
            tokenizer.nextToken();
            startDate--;

            if(cpu0 == true && tokenizer.hasMoreTokens())
              cpuString = tokenizer.nextToken();
            break;

          case 4:
          case 3:
          case 2:
            appendData.append(tokenizer.nextToken()+ " ");

            // With ']' present only two tokens go into appendData, and when cpu0 the next token
            // becomes module. Without ']' three tokens are appended.
            if(braceNdx >=0 && startDate == 3){
              startDate--;

              if(cpu0 == true && tokenizer.hasMoreTokens())
                module= tokenizer.nextToken();
            }

            startDate--;
            break;

          // level
          case 1:
            level = tokenizer.nextToken();
            startDate--;

            break;
        }

      }
    }

    // Drop everything up to and including the level from the message.
    if(braceNdx >= 0 && !level.equals(" ")){
      // indexOf finds the first occurrence of the level text, and the message keeps only what
      // follows it.
      int levelNdx = dataString.indexOf(level);

      if(levelNdx != -1)
        copyOfString = copyOfString.substring(levelNdx + level.length());
    }

    // Make sure we are dealing with a level that we expect.
    if(braceNdx >= 0)
    {
      // " " is listed so that an unparsed level passes unchanged.
      String[] messageTypeAry = {"INFO","WARNING","ERROR","MFG","FATAL"," "};
      boolean iterTruth=false;

      for(int i=0; i< messageTypeAry.length; i++)
      {
        if(level.compareTo(messageTypeAry[i]) == 0)
        {
          iterTruth=true;
          break;
        }
      }
      // An unknown word is treated as message text rather than as a level.
      if(iterTruth==false)
      {
        // Place final message back in string and clear level.
        copyOfString = level + " " + copyOfString;
        level=" ";
      }
   }

    // Add final logs to queue.
    queueSyslog( new SyslogElement(
	  packet_addr.getHostName(),
	 appendData.toString(),
	 TrapLog.getDateFormat().format(new Date()),
	  level,
	  cpuString,
	  module,
	  copyOfString.trim()));

  }
}
