package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.util.Array;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * This class loads a syslog file or core into a array.
 */

public class LoadSysLogFile {
  
  private LoadSysLogFile() { }
  
  /**
   * Searches str for possible Severity type
   *    [eg INFO, WARNING, ERROR, MFG, FATAL]
   * and if found returns that value, otherwise returns blank.
   */
  protected static String CheckSeverity (String str) {
    // Names are tried in this order, and the first one found starting within the first 3
    // characters wins.
    final String severityNames[] = {"INFO", "WARNING", "ERROR", "MFG", "FATAL"};
    int i;
    // A single space, not empty, so an unmatched severity looks like the other blank columns.
    String severity = " ";
    
    for (i = 0; i < severityNames.length; i++){
      int j = str.indexOf(severityNames[i]);
      if ((j >= 0) && (j < 3))  /* search valid only for first 3 chars. */
        return severityNames[i];
    }
    return severity;
  }
  
  /**
   * Loads the filename into the array as read.
   */
  public static void ReadSysLogFile(Array sysLogArray, String filename) throws Exception {
    int i;
    int count = 0;
    int[] buffer = new int[BUFSIZE];
    char[] logRec = new char[LOG_REC_SZ];
    
    // Files judged to be text syslogs are parsed line by line and return here, so the binary path
    // below never opens them.
    if (is8kSysLog(filename)) {
      parse8kSysLog(sysLogArray, filename);
      return;
    }
    
    FileInputStream in = new FileInputStream(filename);
    try {
    /*
     * Read file into an int array
     */
    for (int j = 0; j < BUFSIZE; j++) {
      // Bytes past the end of the file leave their slots at 0. At 140000 bytes the buffer covers a
      // full core of up to 131092 bytes.
      int buf = in.read();
      if (buf != -1) {
        buffer[j] = buf;
      }
    }
    // With FILE_SIZE_1k = 131072 and LOG_REC_SZ = 256, half is 65536 and recCount is 256.
    int half = FILE_SIZE_1k / 2;                   /* Start of the bottom half */
    int recCount = half / LOG_REC_SZ;              /* Count of records in each half */
    int topCount = 0;
    
    // The top scan starts one record in, so the first 256 bytes are never read as a record. It
    // counts at most 255 records and stops at a record whose first byte is 0xff.
    for (i = LOG_REC_SZ; (topCount < recCount - 1) && (buffer[i] != LOG_EOF); i = i + LOG_REC_SZ) {
      topCount++;  /* Count of length of top Buffer */
    }
    int bottomCount = 0;
    // The bottom half is scanned from offset 65536 for up to 256 records, with the same 0xff stop.
    for (i = half; (bottomCount < recCount) && (buffer[i] != LOG_EOF); i = i + LOG_REC_SZ) {
      bottomCount++;
    }

    /* A full bottom half with a partial top half is read bottom first */
    int first, firstCount, second, secondCount;
    if ((bottomCount == recCount) && (topCount < recCount - 1)) {
      first = half;
      firstCount = bottomCount;
      second = LOG_REC_SZ;
      secondCount = topCount;
    } else {
      first = LOG_REC_SZ;
      firstCount = topCount;
      second = half;
      secondCount = bottomCount;
    }    
    int strCount = 0;
    for (i = 0; (i < firstCount && buffer[first] != LOG_EOF); i++){
      for (int j = 0; j < LOG_REC_SZ; j++){   
        logRec[j] = (char) buffer[first + j];
      }
      // addRow cuts at the first NUL, so each 256-byte record must hold one. Rows are numbered
      // from 1 in the order they are read.
      addRow(sysLogArray, strCount + 1, new String(logRec));
      first = first + LOG_REC_SZ;
      strCount++;
    }
    
    for (i = 0; (i < secondCount && buffer[second] != LOG_EOF); i++) {
      for (int j = 0; j < LOG_REC_SZ; j++) {
        logRec[j] = (char) buffer[second + j];
      }
      addRow(sysLogArray, strCount + 1, new String(logRec));
      second = second + LOG_REC_SZ;
      strCount++;
    }
    } finally {
      in.close();
    }
  }
  
  
  /**
   * Adds an entry to the sysLogArray.
   */
  protected static void addRow(Array sysLogArray, int recCount, String str) {
    int  index     = 0;
    boolean noTime = false;
    int i, closing;
    
    Object[] sysLogRow = new Object[COLCOUNT];
    // The string must contain a NUL. parse8kSysLog appends one to every line for this reason.
    int nullterm  = str.indexOf("\0");
    sysLogRow[ID] = new Integer (recCount);
    String msgstr = str.substring(0, nullterm);
      
    // Columns that are never filled hold a single space, matching the blank severity returned by
    // CheckSeverity.
    for (i = 1; i < COLCOUNT; i++)
      sysLogRow[i] = " ";
    index = msgstr.indexOf("[");
    if (index != -1) {
      closing = msgstr.indexOf("]");
	  	if (closing == -1) 
		  	closing = Math.min(index + 17, msgstr.length()); /* set manually */
      sysLogRow[TIME] = msgstr.substring((index+1), closing);
    }
    else
      noTime = true;
    if (noTime) 
      sysLogRow[DESCRIPT] = msgstr;
    else {
      String text = msgstr.substring (Math.min(msgstr.indexOf("]") + 2, msgstr.length()), msgstr.length());
      sysLogRow[SEVERITY] = CheckSeverity (text);
      int mod;
      int code = msgstr.indexOf("Code=");
      int task = msgstr.indexOf("Task=");
      // CODE is the text between "Code=" and the character before "Task=". For example, "Code=12
      // Task=..." gives "12". This needs "Code=" to come before "Task=".
      if ((code != -1) && (task != -1))
        sysLogRow[CODE] = msgstr.substring ((code+5), (task-1));
      
      String descr;
      if (task != -1) {
        String taskstr = msgstr.substring (task, msgstr.length());
        mod = taskstr.indexOf(' '); /* Check for blank or colon, whichever is first */
        int colon = taskstr.indexOf(':');
        // When the first blank directly follows the colon, the task ends at the colon. For
        // example, "Task=abc: rest" gives TASK "abc" and descr "rest". Otherwise the task ends at
        // the first blank: "Task=abc rest" gives the same result.
        if (mod == colon+1){
          sysLogRow[TASK] = taskstr.substring (5, colon);
          descr = taskstr.substring (colon+2, taskstr.length());
        }
        else {
          if (mod == -1)
            mod = taskstr.length();
          sysLogRow[TASK] = taskstr.substring (5, mod);
          descr = taskstr.substring (Math.min(mod+1, taskstr.length()), taskstr.length());
        }
      }
      else
        descr = text;
      sysLogRow[DESCRIPT] = descr;
    }
    sysLogArray.addElement(sysLogRow);
  }
          
  
  static String _syslogDir;
  
  public static String getSyslogDir() {
    return _syslogDir;
  }
  
  protected static boolean is8kSysLog(String filename) throws FileNotFoundException, IOException {
    byte[] chunk1 = new byte[32], chunk2 = new byte[112];
    FileInputStream in = new FileInputStream(filename);
    try {
    // available() stands in for the file size here.
    int avail = in.available();
    //  The core has to be between 128k and 128k + 20 bytes.  Otherwise
    //  the syslog can be 8k+ and we're ok handling that.  If we determine that
    //  the syslog is 8K+, we'll read it line by line and parse it.
    if ((avail >= FILE_SIZE_1k) && (avail <= (FILE_SIZE_1k + 20))) {
      //  Read in two chunks (32 + 112 = 144 - the header chunk)
      in.read(chunk1);
      in.read(chunk2);
    }
    } finally {
    in.close();
    }
    //  If no version string is seen in the second chunk, assume it's not
    //  the core.
    String chunk = new String(chunk2);
    // A core is recognised by "2." or "1." somewhere in bytes 32 to 143.
    if ((chunk.indexOf("2.") == -1) && (chunk.indexOf("1.") == -1)) {
      return true;
    }
    return false;
  }
  
  /**
   * The first line is dropped, and the remaining lines are numbered from 1.
   */
  protected static void parse8kSysLog(Array sysLogArray, String filename) throws FileNotFoundException, IOException {
    boolean first = true;
    int count = 0;
    InputStreamReader inReader = new FileReader(filename);
    BufferedReader in = new BufferedReader(inReader);
    try {
    String nextLine;
    while ((nextLine = in.readLine()) != null) {
      if (first) {
        first = false; //  Skip version # line
        continue;
      }
      addRow(sysLogArray, count+1, new StringBuffer(nextLine).append("\0").toString());
      count++;
    }
    } finally {
      inReader.close();
    }
  }
  
  public static void setSyslogDir(String syslogDir) {
    _syslogDir = syslogDir.trim();
  }
  
  /**
   * 0x20000 is 131072 bytes, the core size used by is8kSysLog and the binary layout.
   */
  static final int FILE_SIZE_1k = 0x20000;
  static final int BUFSIZE = 140000;
  static final int LOG_REC_SZ = 0x100;
  static final int LOG_EOF   = 0xff;
  /**
   * These are indexes into each row array, and COLCOUNT is the row length.
   */
  static final int ID = 0, TIME = 1, SEVERITY = 2, CODE = 3, TASK = 4, DESCRIPT = 5, COLCOUNT = 6; 
}
