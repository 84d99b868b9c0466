/*
 * Drives a file transfer between a TFTP server and a list of switches over SNMP, one node at a
 * time. The constructor copies settings from the dialog and picks the target file from the action.
 * startCopy calls copyFile, which sends SETs for the server address, the file name(s) and the file
 * action to the node at _fileIndex, then sends an asynchronous GET that getSnmpCallback answers.
 * The callback records the outcome, polls again while the status is 2, and otherwise calls
 * copyFile for the next node. The per-node arrays _timeStamp, _setStatus and _result are shared
 * state, read once the session is empty to print a summary and optionally append it to the log
 * file.
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.BayStackNode;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.Date;

public
class BSCopyFile
{
    /**
     * Target switches; every per-node array below is indexed in parallel with this one, by
     * _fileIndex or by getNodeIndex.
     */
    InetAddress []_nodes;
    SnmpSession _session;
    /**
     * SET targets in the order they are sent: TFTP server address and config file name on instance
     * 1, then the scalar file action.
     */
    final static SnmpOID  _copyFileOid[] ={
      		SnmpUtil.getSnmpOID("s5AgMyIfLdSvrAddr", 1),
              SnmpUtil.getSnmpOID("s5AgMyIfCfgFname", 1),
              SnmpUtil.getSnmpOID("s5AgInfoFileAction", 0)
      	    };
    final static SnmpOID  _copyFileResultOid = SnmpUtil.getSnmpOID("s5AgInfoFileStatus", 0);
    final static MibEnum _resultEnums[] = MibNode.get("s5AgInfoFileStatus").getEnums();
    /**
     * Value written to the file-action object, indexed by _action: action 0 sends 2, action 1
     * sends 3, action 2 sends 4.
     */
    final static int _command[] = { 2, 3, 4};

    /**
     * _setStatus holds each node's SET log line; _result holds an Integer (-1 for timeout, else
     * the SNMP error code) or the SnmpInt status read back, and stays null when neither was
     * recorded.
     */
    Object _setStatus[], _result[];
    
    BSDownloadDialog _dlg;
    String _tftpServer;
    String _cfgFile;
    String _imgFile;
    String _450ImgFile;
    String _logFn;
    int _action;
    String _actionString;
    String _targetFile;
    boolean _prefixIp, _bDownload;
    Object _dfNodes[];
    Date  _timeStamp[];
    /**
     * Index of the next node copyFile handles; only copyFile advances it.
     */
    int _fileIndex;

    /**
     * Copies the dialog's settings into fields, so reassigning those dialog fields later does not
     * change this run.
     */
    public BSCopyFile(InetAddress[] nodes, Object dfNodes[], SnmpSession session, BSDownloadDialog dlg)

    {
      _fileIndex = 0;
      _nodes=nodes;
      _session=session;
      _dfNodes = dfNodes;
      _dlg=dlg;
      _tftpServer = dlg._tftpServer;
      _cfgFile = dlg._cfgFile;
      _imgFile = dlg._imgFile;
      _450ImgFile = dlg._450ImgFile;
      _logFn = dlg._logFn;
      _action = dlg._action;
      _actionString = dlg._actionString;
      _prefixIp = dlg._prefixIp;
      _bDownload = dlg._bDownload;
      _setStatus = new Object[_nodes.length];
      _result = new Object[_nodes.length];
      _timeStamp = new Date[_nodes.length];

      for (int i = 0; i < _nodes.length; i++) {
      	_setStatus[i] = null;
      	_result[i] = null;
        _timeStamp[i] = null;
      }
      _targetFile = "";
      // Actions 0 and 2 use the config file and action 1 the image file; any other action leaves
      // the target empty.
      switch (_action) {
      case 0:
      case 2:
      	_targetFile = _cfgFile;
      	break;

      case 1:
      	_targetFile = _imgFile;
      	break;

      default:
      	break;
      }
    }
    
  
    /**
     * Handles the node at _fileIndex and returns once its status poll is handed to the session;
     * once _fileIndex passes the last node it does nothing, which ends the chain.
     */
    void copyFile(){
      if(_fileIndex>=_nodes.length)
      	   return;
      String statusStr = "";
      String imgFileStr450 = "";
      String logStatusStr = _nodes[_fileIndex].getHostAddress()+"("+_actionString+" ";
      Array varBinds=new Array(1);
      String targetFile = _targetFile;
      // With _prefixIp the node's address is folded into the name for this node only; _targetFile
      // stays unprefixed for the next node.
      if (_prefixIp) {
        targetFile = ImUtil.prefixIpAddrFileName(targetFile, _nodes[_fileIndex]);
      }
      statusStr = "In process... "+_actionString+" "+targetFile;
      logStatusStr += targetFile;
      
      // The second image name is appended only when one was configured, and it is also prefixed
      // per node.
      if (_450ImgFile.length() != 0) {
      	imgFileStr450 = _450ImgFile;
        if (_prefixIp) {
          imgFileStr450 = ImUtil.prefixIpAddrFileName(_450ImgFile, _nodes[_fileIndex]);
        }
      	statusStr += ", "+imgFileStr450;
      	logStatusStr += imgFileStr450;
      }
      
      statusStr += "...";
      logStatusStr += ", using tftp server "+_tftpServer +"):";
      _dlg.setStatus(statusStr);

      boolean err = false;
      try{
      	// Recorded before any SET, so the summary shows when the attempt began even if it failed.
      	_timeStamp[_fileIndex] = new Date();
        varBinds.addElement(new SnmpVarBind(_copyFileOid[0], new SnmpIpAddress(_tftpServer)));

	SnmpPDU pdu=new SnmpPDU(SnmpPDU.SET_REQ_MSG,varBinds);
	pdu.setAddress(_nodes[_fileIndex]);
        
        // Without a configured write community the PDU is sent with a null community.
        String wrtComm = SnmpCommunity.getWrite(_nodes[_fileIndex]);
        if (wrtComm == null) {
	  pdu.setCommunity(null);
        } else {
	  pdu.setCommunity(wrtComm.getBytes());
        }

        SnmpPDU response = _session.send(pdu);
        
        if ( response == null || response.getError() != 0) {
          err = true;
        }
	// Each later step runs only if every earlier SET succeeded; element 0 of varBinds is replaced
	// and the same pdu is sent again, so each request carries one binding.
	if (!err && (_action==0 || 
          _action == 2)) {
          varBinds.setElementAt(new SnmpVarBind(_copyFileOid[1], new SnmpString(targetFile)), 0);
          response = null;
          response = _session.send(pdu);
          if ( response == null || response.getError() != 0) {
            err = true;
          }
	}
	if (!err && (_action==1)){ 
          BayStackNode bayNode = null;
	  if(_dfNodes[_fileIndex] instanceof BayStackNode )
	 	  bayNode  = (BayStackNode)_dfNodes[_fileIndex];
	   // Defaults are the image name on instance 1 and no second image. For a mixed stack the pair
	   // from getMixIfIndex is used, e.g. {-1, 3} becomes key1 = 1, key2 = 3.
	   int key1 = 1, key2 = -1;
	   boolean b450 = false;
           if (bayNode != null) {
            if(bayNode.isMixed()) { b450 = true; }
           }
	   if(b450){
	   	int []keys ;
	   	keys = bayNode.getMixIfIndex();
	   	key1 = keys[0] ;
	   	key2 = keys[1] ;
	   	if(key1==-1)key1=1;
	   }
	   SnmpOID newid =  SnmpUtil.getSnmpOID("s5AgMyIfImgFname", key1);
	   varBinds.setElementAt(new SnmpVarBind(newid, new SnmpString(targetFile)), 0);
           response = null;
          response = _session.send(pdu);
          if ( response == null || response.getError(0) != 0) {
            err = true;
          }
	   // send imgFname command for 450
	   if(key2!=-1 && imgFileStr450.length()!=0){
	   	newid =  SnmpUtil.getSnmpOID("s5AgMyIfImgFname", key2);
	   	varBinds.setElementAt(new SnmpVarBind(newid, new SnmpString(imgFileStr450)), 0);
           response = null;
          response = _session.send(pdu);
          if ( response == null || response.getError(0) != 0) {
            err = true;
          }
	   }  // send imgFname command for 450

	}  // if image download


	//send file command
	if(!err){

	   // Starts the transfer on the switch; it is sent last, after the address and names it
	   // depends on.
	   varBinds.setElementAt(new SnmpVarBind(_copyFileOid[2], new SnmpInt(_command[_action])), 0);
           response = null;
           response = _session.send(pdu);
          if ( response == null || response.getError(0) != 0) {
            err = true;
          }
	}

	if ( err ) {
          logStatusStr += " got error ";
          // A null response adds only "got error", with no error text.
          if (response != null)  {
	    logStatusStr += SnmpException.toError(response.getError());
          }
        }
      
      }catch( SnmpException e ){
      	// A thrown SNMP exception counts as failure and its text goes into the log line.
      	err = true;
        logStatusStr += " got error " + e.toString();
      	SnmpLog.println(e);
      }

      if ( !err ){
        logStatusStr += " command sent successfully";
      }
       // Stored even on failure, so the summary can tell an attempted node from one never reached
       // (null).
       _setStatus[_fileIndex] = (Object) new String(logStatusStr);


	// Pauses one second between the action SET and the first status poll.
	try {try{Thread.sleep(1000);}catch(InterruptedException e){;}

	 if ( !err) {
            varBinds.setElementAt(new SnmpVarBind(_copyFileResultOid), 0);
         } else {
            // After a failure the server-address object is read instead of the status. Its reply
            // does not match the status OID, so the callback leaves _result null, the summary
            // prints "unknown", and the chain still moves on.
            varBinds.setElementAt(new SnmpVarBind(_copyFileOid[0]), 0);
         }
	  SnmpPDU pdu=new SnmpPDU(SnmpPDU.GET_REQ_MSG,varBinds);
         pdu.setAddress(_nodes[_fileIndex]);
         String default_read = SnmpCommunity.getRead(_nodes[_fileIndex]);
         if (default_read == null) {
           pdu.setCommunity(null);
         } else {
           pdu.setCommunity(default_read.getBytes());
         }
           // The reply arrives in getSnmpCallback, which decides whether to poll again or continue
           // with the next node.
           _session.send(pdu, new getSnmpCallback());
	}catch(SnmpException e){
         // If the poll cannot be sent, no callback will come, so the next node is started directly
         // here.
         SnmpLog.println(e);
         _fileIndex ++ ;
         copyFile();
         return;
	}
      // Advances to the next node for the copyFile call that the callback makes.
      _fileIndex ++ ;

    }

    // returns the index of "node" in the session. If not found,
    // returns -1.
    //
    protected int getNodeIndex(InetAddress node)
    {
       // Linear scan; when a node is listed twice, the first matching index is returned.
       for(int x=0;x<_nodes.length;x++) 
             if(node.equals(_nodes[x])) return x;
       return -1;
    }

    public void startCopy()
    {
      copyFile();
    }

    /**
     * Handles each status reply; the same object serves as callback for the first poll and for
     * every repeat poll.
     */
    public class getSnmpCallback implements SnmpCallbackIf
    {
      public void callback(SnmpSession session,
                 int reqid,
                 SnmpPDU response,
                 boolean timeout)
      {
        // Set when this node is finished, with a result or an error, so that the next node can
        // start.
        boolean continue_from_other_source = false;
        
        // Find the index of this node in the session.
        //
        int i = getNodeIndex(response.getAddress());

        String address = response.getHostAddress();
        int error = response.getError();
        // A reply from an address not in _nodes records nothing and does not advance the chain.
        if (i == -1)
          {
            SnmpLog.println(address+": unexpected response");
          }
        else if ( timeout )
          {
            SnmpLog.println(address+": timeout");
            // -1 marks a timeout; the summary reports it as a possible reset.
            _result[i] = new Integer(-1);
            continue_from_other_source = true;
          }
        else if (error != 0)
          {
            SnmpLog.println(address+": "+SnmpException.toError(response.getError()));
            _result[i] = new Integer(error);
            continue_from_other_source = true;
          }
        else {
	  continue_from_other_source = true;
          Array vblist=response.getVariables();
          SnmpVarBind vb=(SnmpVarBind)vblist.elementAt(0);
          SnmpOID resultOid = vb.getOid();
          // Only a reply for the status object is stored; anything else, such as the address read
          // after a failed SET, leaves _result[i] null.
          if (resultOid.startsWith(_copyFileResultOid)) {
            SnmpVar val = vb.getVar();
            if (val instanceof SnmpInt) {
              int code = ((SnmpInt)val).getValue();
              // transfer still in progress: poll the status again
              if (code == 2) {
                // Holding back the next node keeps transfers one at a time while this node is
                // polled every five seconds, with this same callback.
                continue_from_other_source = false;
                try{
                  try{Thread.sleep(5000);}catch(InterruptedException e){;}
		  Array varBinds=new Array(1);
                  varBinds.addElement(new SnmpVarBind(_copyFileResultOid));
                  SnmpPDU pdu=new SnmpPDU(SnmpPDU.GET_REQ_MSG,varBinds);
                  pdu.setAddress(response.getAddress());
                  
                  String read_comm = SnmpCommunity.getRead(_nodes[i]);
                  if (read_comm == null) {
                    pdu.setCommunity(null);
                  } else {
                    pdu.setCommunity(read_comm.getBytes());
                  }
                  _session.send(pdu, this);
                }catch(SnmpException e){
      	          SnmpLog.println(e);
                  // If the repeat poll cannot be sent, this node is given up and the chain moves
                  // on.
                  continue_from_other_source = true;
	        }
                
              } else {
                  // Any status other than 2 is final and kept for the summary label.
                  _result[i] = (Object) val;
              }
            }
          }
        }
        if (continue_from_other_source)  {
          copyFile();
        }
  
	// The summary is written only once session.isEmpty() holds, and this is checked after every
	// reply.
	if(!session.isEmpty()) return ;
	_dlg.setStatus("Done. Please see log or log file for summary report.");
	try{
	PrintWriter pw = null;
	// An empty _logFn sends the report only to standard output; otherwise it is also appended to
	// that file.
	if(_logFn.length()>0){
 	     FileOutputStream fos = new FileOutputStream(_logFn, true);
	     pw = new PrintWriter(fos);
	}
        System.out.println();
	System.out.println("Summary Report for file(s) Transfer:" );

	if(pw!=null){
				pw.println();
				pw.println("Summary Report for file(s) Transfer:" );
	}
	for(int rr=0;rr<_nodes.length;rr++){

	if(_timeStamp[rr]!=null){
	System.out.println(_timeStamp[rr].toString());
	if(pw!=null)
		pw.println(_timeStamp[rr].toString());
	}

	// A null status means copyFile never reached this node.
	if(_setStatus[rr]==null)
        {
       	   System.out.println(_nodes[rr].getHostAddress()+ ": something wrong with the file transfer operation");
           if(pw!=null) pw.println(_nodes[rr].getHostAddress()+ ": something wrong with the file transfer operation");
        }
	else{
	    System.out.println(_setStatus[rr].toString());
               if(pw!=null) pw.println(_setStatus[rr].toString());
               // An Integer result is a failure of the poll itself, an SnmpInt is the status the
               // switch reported, and null prints "unknown".
               if (_result[rr] instanceof Integer) {
                  int errCode = ((Integer) _result[rr]).intValue();
                  if (errCode == -1)  {
                    System.out.println("\tThe transfer result: got timeout when query the result");
                    System.out.println("\t\tThe switch might be in the process of resetting.");
                    if(pw!=null) pw.println("\tThe transfer result: got timeout when query the result");
                    if(pw!=null) pw.println("\t\tThe switch might be in the process of resetting.");
                  } else {
                    System.out.println("\tThe transfer result: got error "+SnmpException.toError(errCode)+ " when query the result");
                    if(pw!=null) pw.println("\tThe transfer result: got error "+SnmpException.toError(errCode)+" when query the result");
                  }
	        } else if (_result[rr] instanceof SnmpInt) {
	    	  int code = ((SnmpInt)_result[rr]).getValue();
	    	  // Status codes are printed as their label from the s5AgInfoFileStatus enums.
	    	  System.out.println("\tThe transfer result: "+ MibEnum.getLabel(_resultEnums, code));
	    	  if(pw!=null) pw.println("\tThe transfer result: "+ 
		MibEnum.getLabel(_resultEnums, code));
	       } else {
	    	  System.out.println("\tThe transfer result: unknown");
	    	  if(pw!=null) pw.println("\tThe transfer result: unknown");
	       }
	    }
	 }
	 System.out.println();
	 if(pw!=null){
		pw.println();
	 	// Closing flushes the appended report; any exception raised while writing is printed and
	 	// otherwise ignored.
	 	pw.close();
	 }
      }catch(Exception e){System.out.println(e.toString());}

    }
   
  }
      
}
