/*
 * Parses a switch syslog file into rows appended to a caller's Array, each row an Object[6] of id,
 * time, severity, code, task and description built by addRow. ReadSysLogFile first asks is8kSysLog
 * which format the file has. A line-based text log goes through parse8kSysLog; otherwise the file
 * is read as a binary image holding two areas of 256-byte records. Record ids start at 1 and
 * continue across both areas. A static syslog directory string is kept on its own through
 * setSyslogDir and getSyslogDir.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.util.Array;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LoadSysLogFile {

    //
    //  Constants.
    //
    static final int FILE_SIZE_1k = 128 * 1024;
    /**
     * Read window for the binary image. It covers both record areas, which end by offset 131072.
     */
    static final int BUFSIZE = 140000;
    static final int LOG_REC_SZ = 256;
    /**
     * A record whose first byte is 255 marks the end of an area.
     */
    static final int LOG_EOF = 255;

    //
    //  Column indexes
    //
    final static int ID  = 0;
    final static int TIME = 1;
    final static int SEVERITY = 2;
    final static int CODE = 3;
    final static int TASK = 4;
    final static int DESCRIPT = 5;
    final static int COLCOUNT = 6;

    //
    //  Static data.
    //
    static String _syslogDir;

    //
    //  Private constructor.
    //
    private LoadSysLogFile() {
    }  

    //
    // Returns the severity keyword if one starts within the first
    // three characters of the string, otherwise a whitespace string.
    //
    protected static String CheckSeverity(String s) {
        
        int pos;
        String severity[] = {"INFO", "WARNING", "ERROR", "MFG", "FATAL"};
        String ret = " ";
        int i = 0;
        // Keywords are tried in list order, and only the first occurrence of each is checked. So "
        // ERROR" (position 2) matches, but " x INFO" (position 3) does not.
        for (i = 0; i < severity.length; i++) {
            pos = s.indexOf(severity[i]);
            if ((pos >= 0) && (pos < 3))
                return (severity[i]);
        }
        return ret;
    }

    //
    // ReadSysLogFile()
    //
    // Parse the syslog file passed in and add its records to the table.
    //
    public static void ReadSysLogFile(Array _table, String logfile)
    throws Exception {

        int i, j;   
        // Holds byte values 0 to 255; positions past the end of the file stay 0.
        int charBuf[] = new int [BUFSIZE];
        int index1, index2, len1, len2;
        int id = 0;
        char buf[] = new char[LOG_REC_SZ];

        //
        //  Is this 8000 log
        //
        if (is8kSysLog(logfile)) {
            parse8kSysLog(_table, logfile);
            return;
        }

        FileInputStream logFile = 
        new FileInputStream (logfile);
            
        try {
            for (i = 0; i < BUFSIZE; i++) {
                // At end of file, read returns -1 and the slot is left at 0.
                int bValue = logFile.read();
                if (bValue != -1) charBuf[i] = bValue;
            }
        } finally {
            logFile.close();
        }

        //
        //  The second log area starts at 64K.
        //
        i = 65536;

        // The first area starts one record in, at 256, and is counted up to 255 records; maxLen is
        // 65536 / 256 = 256.
        index1 = LOG_REC_SZ;
        len1 = 0;
        int maxLen = (i / LOG_REC_SZ);
        len2 = 0;

        while (len1 < (maxLen - 1) && charBuf[index1] != LOG_EOF) {
            index1 += LOG_REC_SZ;
            len1++;
        }

        index2 = i;

        // The second area, from 65536, may hold 256 records. The length test comes first, so a
        // full area never reads index 131072.
        while (len2 < maxLen && charBuf[index2] != LOG_EOF) {
            index2 += LOG_REC_SZ;
            len2++;
        }

        int log1Index, log2Index, log1Len, log2Len;

        // When the second area is full and the first stopped early, the second area's records get
        // the lower ids; otherwise the first area leads.
        if ((len2 == maxLen) && (len1 < (maxLen - 1))) {
            log1Index = i;
            log1Len = len2;
            log2Index = LOG_REC_SZ;
            log2Len = len1;
        } else {
            log1Index = LOG_REC_SZ;
            log1Len = len1;
            log2Index = i;
            log2Len = len2;
        }

        id = 0;
        // Each 256-byte record is copied into buf as chars, and addRow keeps only the text before
        // the first zero byte.
        for (i = 0; i < log1Len && charBuf[log1Index] != LOG_EOF; i++) {
            for (j = 0; j < LOG_REC_SZ; j++) {
                buf[j] = (char)charBuf[log1Index + j];
            }
            addRow(_table, id + 1, new String(buf));
            log1Index += LOG_REC_SZ;
            id++;
        }   

        for (i = 0; i < log2Len && charBuf[log2Index] != LOG_EOF; i++) {
            for (j = 0; j < LOG_REC_SZ; j++) {
                buf[j] = (char)charBuf[log2Index + j];
            }
            addRow(_table, id + 1, new String(buf));
            log2Index += LOG_REC_SZ;
            id++;
        }

    } // End of ReadSysLogFile


    protected static void addRow(Array _table, int rid, String logentry) {

        boolean formatError = false;
        Object objRow[] = new Object[COLCOUNT];
        String tempString = null;
        // Every entry needs a NUL: parse8kSysLog appends one, and without it substring(0, -1)
        // would throw.
        int index = logentry.indexOf("\0");   
        objRow[ID] = new Integer(rid);

        String rawLine = logentry.substring(0, index);

        int c = 1;

        // Columns other than ID default to a single space.
        for (; c < COLCOUNT; c++) {
            objRow[c] = " ";
        }

        // Time is the text between the first [ and the first ]; without a ], it takes up to 16
        // characters after the [.
        int leftBracket = rawLine.indexOf("[") ;
        int rightBracket = -1;

        if (leftBracket !=  -1) {
            rightBracket = rawLine.indexOf("]");

            if (rightBracket == -1) {
                rightBracket = Math.min(leftBracket + 17, rawLine.length());
            }

            objRow[TIME] = rawLine.substring((leftBracket + 1), rightBracket);

        } else {
            // A line with no [ keeps its whole text as the description and sets no other fields.
            formatError = true;
        }

        if (formatError){
            objRow[DESCRIPT] = rawLine;
            _table.addElement(objRow);
            return;
        }

        // The message starts two characters past the ], skipping the bracket and one space.
        String message = rawLine.substring(rawLine.indexOf("]") + 2,
            rawLine.length());

        objRow[SEVERITY] = CheckSeverity (message);

        int codeLoc = rawLine.indexOf("Code=");
        int taskLoc = rawLine.indexOf("Task=");

        if ( (codeLoc != -1) && ( taskLoc != -1) ) {        
            // Code is the text from just after Code= up to the character before Task=, so
            // "Code=0x1 Task=..." gives 0x1.
            tempString = rawLine.substring((codeLoc + 5), (taskLoc - 1));
            objRow[CODE] = tempString;
        }

        if (taskLoc != -1) {
            // need to make sure this is in the correct format
            String temporary = rawLine.substring(taskLoc, rawLine.length());
            int firstSpace = temporary.indexOf(' ');
            int firstColon = temporary.indexOf(':');

            // Example: "Task=tMain: link up" has its space right after the colon, giving task
            // tMain and description "link up". "Task=tMain link up" takes the else branch and
            // gives the same fields.
            if ((firstSpace == firstColon + 1)) {
                tempString = temporary.substring(5, firstColon);
                objRow[TASK] = tempString;
                tempString = temporary.substring(firstColon + 2, 
                             temporary.length());
            } else {
                int taskEnd = (firstSpace == -1) ? temporary.length() : firstSpace;
                tempString = temporary.substring(5, taskEnd);
                objRow[TASK] = tempString;
                tempString= temporary.substring(Math.min(taskEnd + 1, temporary.length()), 
                            temporary.length());
            }
        } else {
            // Without Task=, the whole message, severity word included, becomes the description.
            tempString = message;
        }

        objRow[DESCRIPT] = tempString;
        _table.addElement(objRow);

    } // End of addRow

    public static String getSyslogDir() {
        return _syslogDir;
    }
    
    //
    //  Detect if is 8k syslog based on file size and a sample of its content.
    //
    protected static boolean is8kSysLog(String sysLogFile) 
    throws java.io.FileNotFoundException, java.io.IOException {
        byte[] header = new byte[32];
        byte[] sample = new byte[112];
        FileInputStream logFile = new FileInputStream(sysLogFile);
        // available() on the freshly opened stream is used as the file size.
        int size = logFile.available();
        //
        //  Only sample the file when its size is close to 128K.
        //
        if ((size >= FILE_SIZE_1k) && 
            (size <= (FILE_SIZE_1k+20))) {
            // Skips a 32-byte header and samples the next 112 bytes.
            logFile.read(header);
            logFile.read(sample);
        }
        logFile.close();

        //
        //  A sample without "1." or "2." is taken as an 8k log.
        //
        String strSample = new String(sample);
        // Outside the size window the sample stays all zero bytes, so it contains neither pattern
        // and the file is treated as a text log.
        if ((strSample.indexOf("2.") == -1) &&
            (strSample.indexOf("1.") == -1))
            return true;
        else 
            return false;
    }

    //
    //  Parse 8k syslog file.
    //  Input is the file path.
    //  Expect that the first line is a header line.
    //  All other lines are in general 8k syslog format.
    //
    protected static void parse8kSysLog(Array table, String sysLogFile) 
    throws java.io.FileNotFoundException, java.io.IOException {
        int index = 0;
        boolean isHeader = true;
        String line;
        InputStreamReader logFile = new FileReader(sysLogFile);
        BufferedReader logReader = new BufferedReader (logFile);
        try {
            // The first line is dropped as a header, and ids count from 1 over the remaining
            // lines.
            while ((line = logReader.readLine()) != null) {
                if (isHeader) {
                    isHeader = false;
                    continue;
                }
                // The appended NUL gives addRow the end marker it cuts at.
                addRow(table, index + 1, new StringBuffer(line).append("\0").toString());
                index++;
            }
        } finally {
            // Closing the FileReader ends the stream that the BufferedReader wraps.
            logFile.close();
        }
    }

    public static void setSyslogDir(String sysLogDir) {
        // Stores the path trimmed; a null argument throws NullPointerException.
        _syslogDir = sysLogDir.trim();
    }

} // End of LoadSysLogFile class
