/*
 * Runs an SNMP-driven TFTP file copy on a list of switches, one node at a time, then prints a
 * summary. startCopy sends a set request for the first node. Its reply lands in setSnmpCallback,
 * which waits and then queries the copy result. getSnmpCallback keeps polling while the result
 * reads 2, then records it and calls copyFile for the next node. _fileIndex is the shared cursor,
 * and _setStatus, _result and _timeStamp hold one slot per node, filled as replies arrive; when
 * the session reports empty after a result reply, the slots are printed as a report and, if a log
 * file name is set, appended to that file.
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.Date;

public class CopyFile
{
    InetAddress[] _nodes;
    SnmpSession _session;
    /**
     * Source, destination and action objects, all at instance 0, sent together in one set request.
     */
    static final SnmpOID[] _copyFileOid = {
                         SnmpUtil.getSnmpOID("rc2kCopyFileSource", 0),
	                     SnmpUtil.getSnmpOID("rc2kCopyFileDestination", 0),
	                     SnmpUtil.getSnmpOID("rc2kCopyFileAction", 0)};
    static final SnmpOID _copyFileResultOid =
	                     SnmpUtil.getSnmpOID("rc2kCopyFileResult", 0);
    /**
     * Labels used by the report to print a numeric copy result by name.
     */
    static final MibEnum[] _resultEnums = 
	                                 MibNode.get("rc2kCopyFileResult").getEnums();
    /**
     * Status text of the set step for each node; null means no set reply was recorded, and the
     * report prints a failure line for that node.
     */
    Object[] _setStatus;           
    /**
     * Per node: an Integer holds -1 for a query timeout or an SNMP error code; an SnmpInt holds
     * the device's copy result; anything else, including null, prints as "unknown".
     */
    Object[] _result;
    Date[] _timeStamp;
    DownloadDialog _dlg;
    String _tftpServer;
    String _srcFile;
    String _destFile;
    String _logFn;
    boolean _prefixIp;
    boolean _bDownload;
    /**
     * Index of the next node to start; copyFile advances it and nothing resets it, so an instance
     * runs through its list once.
     */
    int _fileIndex = 0;
	
    public CopyFile(InetAddress[] nodes, SnmpSession session,
                    DownloadDialog dlg) {
	    // The dialog's settings are read once here, so reassigning those dialog fields later does
	    // not change this run.
	    _nodes = nodes;
        _session = session;
        _dlg = dlg;
	    _tftpServer = _dlg._tftpServer;
	    _srcFile = _dlg._srcFile;
	    _destFile = _dlg._destFile;
	    _logFn = _dlg._logFn;
        _prefixIp = _dlg._prefixIp;
        _bDownload = _dlg._bDownload;
        _setStatus = new Object[_nodes.length];
	    _result = new Object[_nodes.length];
	    _timeStamp = new Date[_nodes.length];
	    for (int i = 0; i  < _nodes.length; i++) {
            _setStatus[i] = null;
            _result[i] = null;
            _timeStamp[i] = null;
	    }
    }

    /**
     * Starts the transfer for the node at _fileIndex and returns without waiting; setSnmpCallback
     * handles the reply. Past the end of the list it does nothing, which ends the chain.
     */
    void copyFile() {
        if (_fileIndex >= _nodes.length) return;
        String src = _srcFile;
	    String dest = _destFile;
	    Array vars = new Array(3);
	    SnmpPDU pdu;

	    try {
            // Only the remote side gets the TFTP server prefix: a download rewrites the source, an
            // upload the destination. With server "srv", file "a.img" and no IP prefix, the remote
            // name becomes "srv:a.img"; with _prefixIp set, the file name first goes through
            // ImUtil.prefixIpAddrFileName with the node address.
            if (_bDownload) {
                src = _tftpServer + ":" +
                    (_prefixIp ? ImUtil.prefixIpAddrFileName(_srcFile, _nodes[_fileIndex]) :
                     _srcFile);
            }
            else
                {
                    dest = _tftpServer + ":" +
                        (_prefixIp ? ImUtil.prefixIpAddrFileName(_destFile, _nodes[_fileIndex]) :
                         _destFile);
                }
	    
            _dlg.setStatus("In process... " + src + " -> " + dest + "...");

            vars.addElement(new SnmpVarBind(_copyFileOid[0],
                                            new SnmpString(src)));
            vars.addElement(new SnmpVarBind(_copyFileOid[1],
                                            new SnmpString(dest)));
            vars.addElement(new SnmpVarBind(_copyFileOid[2],
                                            new SnmpInt(2)));

            pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, vars);
            pdu.setAddress(_nodes[_fileIndex]);
            String write = SnmpCommunity.getWrite(_nodes[_fileIndex]);
            // With no write community configured for the node, the PDU is sent with a null
            // community.
            if (write == null)
                pdu.setCommunity(null);
            else
                pdu.setCommunity(write.getBytes());
            // Recorded just before sending, so the report shows when each node was started.
            _timeStamp[_fileIndex] = new Date();
            _session.send(pdu, new setSnmpCallback());
            // Advanced after the send; the callbacks locate their node by reply address, not by
            // this cursor.
            _fileIndex++;				
	    }
	    catch (SnmpException e) {
            SnmpLog.println(e);
            _fileIndex++;
            copyFile();
	    }
    }
	
    /**
     * Linear search by address equality; returns -1 for an address not in the list.
     */
    protected int getNodeIndex(InetAddress addr){
	    for (int i = 0; i < _nodes.length; i++) {
            if (addr.equals(_nodes[i]))
                return i;
	    }

	    return -1;
    }
	
    public void startCopy() {
        copyFile();
    }

    public class setSnmpCallback implements SnmpCallbackIf
    {
        public void callback(SnmpSession session, int id, SnmpPDU pdu,
			 boolean timeout)
        {
	    int ind = getNodeIndex(pdu.getAddress());
	    String name = pdu.getHostAddress();
        String strSrcName, strDestName;
        SnmpVar srcName = null, dstName = null;
	    Array vars = pdu.getVariables();

	    // The reply's first two bindings are read back as source and destination for the status
	    // line; a missing or non-string value shows as "unknown".
	    if (vars.size() >= 2) {
		srcName = ((SnmpVarBind)vars.elementAt(0)).getVar();
		dstName = ((SnmpVarBind)vars.elementAt(1)).getVar();
	    }

            strSrcName = "unknown";
	    if (srcName != null && (srcName instanceof SnmpString))
		strSrcName = ((SnmpString)srcName).toString();

            strDestName = "unknown";
            if (dstName != null && (dstName instanceof SnmpString))
		strDestName = ((SnmpString)dstName).toString();
            String status = name + "(from=" + strSrcName + ", to=" + strDestName + "): ";
            
	    int error = pdu.getError();

            // A reply from an unknown address is only logged; no next node is started from here.
            if (ind == -1) {
		SnmpLog.println(name + ": unexpected response");
		return;
	    }

            // A set timeout moves on to the next node without any result query: the result
            // callback, given the set request itself (no error, no result binding), records no
            // result, starts the next node and writes the report once nothing is outstanding.
            if (timeout) {
		SnmpLog.println(name + ": timeout");
                _setStatus[ind] = new String(status + "got timeout");
		new getSnmpCallback().callback(session, id, pdu, false);
            }
            else if (error != 0) {
		SnmpLog.println(name + ": "
				+ SnmpException.toError(pdu.getError()));
                _setStatus[ind] = new String(status + "got error " +
				                              SnmpException.toError(pdu.getError()));
		copyFile();
            }
	    else {
                _setStatus[ind] =
                    new String(status + "command sent successfully");

                // sleep the process for one second
                try {
                    // Blocks the thread that delivered the reply for one second before asking for
                    // the result; an interrupt only shortens the wait.
                    Thread.sleep(1000);
                } catch(InterruptedException e) {}

                // send snmp get request
                try {
                    Array v = new Array();
                    v.addElement(new SnmpVarBind(_copyFileResultOid));

                    SnmpPDU p = new SnmpPDU(SnmpPDU.GET_REQ_MSG, v);
                    p.setAddress(pdu.getAddress());
                    // Read community for the node, or null when none is configured, as in
                    // copyFile.
                    String read = SnmpCommunity.getRead(_nodes[ind]);
                    if (read == null)
                        p.setCommunity(null);
                    else
                        p.setCommunity(read.getBytes());
                    _session.send(p, new getSnmpCallback());
                }
                catch (SnmpException e) {
                    SnmpLog.println(e);
                    copyFile();
                }
	    }
        }		
    }

    /**
     * Handles each result query, and also the set timeout passed on by setSnmpCallback; it decides
     * whether to start the next node and, when the session is empty, writes the report.
     */
    public class getSnmpCallback implements SnmpCallbackIf
    {
        public void callback(SnmpSession session, int id, SnmpPDU pdu,
			 boolean timeout)
        {
	    boolean bCopyNextFile = false;
	    int ind = getNodeIndex(pdu.getAddress());
	    String name = pdu.getHostAddress();

	    int error = pdu.getError();

            if (ind == -1) {
		SnmpLog.println(name + ": unexpected response");
                bCopyNextFile = false;
	    }
            else if (timeout) {
		SnmpLog.println(name + ": timeout");
                // -1 marks a query timeout, kept apart from the SNMP error codes stored in the
                // next branch.
                _result[ind] = new Integer(-1);
                bCopyNextFile = true;
            }
            else if (error != 0) {
		SnmpLog.println(name + ": "
				+ SnmpException.toError(pdu.getError()));
                _result[ind] = new Integer(error);
                bCopyNextFile = true;
            }
	    else {
		bCopyNextFile = true;
                Array vars = pdu.getVariables();
                // Only the first binding is examined; a binding for another OID, or a non-integer
                // value, leaves _result untouched but still moves on to the next node.
                SnmpVarBind varBind = (SnmpVarBind)vars.elementAt(0);

                if (varBind.getOid().startsWith(_copyFileResultOid)) {
		    SnmpVar var = varBind.getVar();
                    if (var instanceof SnmpInt) {
			int result = ((SnmpInt)var).getValue();

                        // 2: transfer still in progress
                        if (result == 2) {
                            bCopyNextFile = false; // don't copy next file yet

                            // wait for 5 seconds before send snmp get request
                            try {
				Thread.sleep(5000);
                            } catch(InterruptedException e) {}

                            // send snmp get request
                            try {
				Array v = new Array();
                                v.addElement(new SnmpVarBind(_copyFileResultOid));

				SnmpPDU p = new SnmpPDU(SnmpPDU.GET_REQ_MSG, v);
                                p.setAddress(pdu.getAddress());
                                String read = SnmpCommunity.getRead(_nodes[ind]);
                                if (read == null)
				    p.setCommunity(null);
                                else
				    p.setCommunity(read.getBytes());
                                // Reuses this same handler, so polling repeats with no limit on
                                // rounds for as long as the device answers 2.
                                _session.send(p, this);
                            }
                            catch (SnmpException e) {
				SnmpLog.println(e);
                                // If a poll cannot be sent, the next node starts and this node's
                                // result keeps its earlier value.
                                bCopyNextFile = true;
                            }
                        }
                        else {
			    // Any other value is final and is kept as the SnmpInt itself, so the report can
			    // print its label.
			    _result[ind] = var;
                            bCopyNextFile = true;
                        }
                    }
                }
	    }

            if (bCopyNextFile)
                copyFile();

            // Checked only after the next node may have been started; the report is written only
            // when the session has nothing left.
            if (session.isEmpty()) {
                _dlg.setStatus("Done. Please see log or log file for summary report.");
                // Send summary to System.out, console windows and logfile
                try {
                    PrintWriter fout = null;              
                    // An empty log file name sends the report to standard output only; otherwise
                    // the file is opened in append mode, so earlier reports are kept.
                    if (_logFn.length() > 0) {
                        FileOutputStream file = new FileOutputStream(_logFn, true);
                        fout = new PrintWriter(file);
                    }

                    System.out.println();
                    if (fout != null) fout.println();
                    System.out.println("Summary Report for file(s) Transfer:");
                    if (fout != null) fout.println("Summary Report for file(s) Transfer:");
                    for (int j = 0; j < _nodes.length; j++) {
                        // Nodes that were never started have no timestamp line.
                        if (_timeStamp[j] != null) {
                            System.out.println(_timeStamp[j].toString());
                            if (fout != null) fout.println(_timeStamp[j].toString());
                        }
                
                        if (_setStatus[j] == null) {
                            System.out.println(_nodes[j].getHostAddress() +
			                                ": something wrong with the file transfer operation");
                            if (fout != null) fout.println(_nodes[j].getHostAddress() +
			                                ": something wrong with the file transfer operation");
                        }
                        else {
                            System.out.println(_setStatus[j].toString());
                            if (fout != null) fout.println(_setStatus[j].toString());
                            if (_result[j] instanceof Integer) {
				    int res = ((Integer)_result[j]).intValue();
                                if (res == -1) {
                                    System.out.println("\tThe transfer result: got timeout when query the result");
                                    if (fout != null) fout.println("\tThe transfer result: got timeout when query the result");
                                }
                                else {
                                    System.out.println("\tThe transfer result: got error " +
					                                SnmpException.toError(res) + 
					                                " when query the result");
                                    if (fout != null) fout.println("\tThe transfer result: got error " +
				                               SnmpException.toError(res) +
				                               " when query the result");

                                }
                            }
                            else if (_result[j] instanceof SnmpInt) {
				    int result = ((SnmpInt)_result[j]).getValue();
                                System.out.println("\tThe transfer result: " +
				        MibEnum.getLabel(_resultEnums, result));
                                if (fout != null) fout.println("\tThe transfer result: " +
				        MibEnum.getLabel(_resultEnums, result));
                            }
                            else {
                                System.out.println("\tThe transfer result: unknown");
                                if (fout != null) fout.println("\tThe transfer result: unknown");
                            }
                        }
                    }

                    System.out.println();
                    if (fout != null) {
                        fout.println();
                        fout.close();
                    }
                }
                catch (Exception e) {
                    System.out.println(e.toString());
                }
            }
        }
    }
}
