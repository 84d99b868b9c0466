package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;

/**
 * This class represents an NTN DS Multifield Classifier table	
 */

public class NtnDSMultiFieldClfrTable extends EditTable
{
    /**
     * Positions of the columns in each row_data array, looked up by MIB object name.
     */
    int _ntnDsMultiFieldClfrAddrType 		  = getVarIndex("ntnDsMultiFieldClfrAddrType");
    int _ntnDsMultiFieldClfrSrcAddr  		  = getVarIndex("ntnDsMultiFieldClfrSrcAddr");
    int _ntnDsMultiFieldClfrDstAddr  		  = getVarIndex("ntnDsMultiFieldClfrDstAddr");
    int _ntnDsMultiFieldClfrDstPrefixLength   = getVarIndex("ntnDsMultiFieldClfrDstPrefixLength");
    int _ntnDsMultiFieldClfrSrcPrefixLength   = getVarIndex("ntnDsMultiFieldClfrSrcPrefixLength");
    int _ntnDsMultiFieldClfrFlowId   		  = getVarIndex("ntnDsMultiFieldClfrFlowId");
    int _ntnDsMultiFieldClfrProtocol 		  = getVarIndex("ntnDsMultiFieldClfrProtocol");
    int _ntnDsMultiFieldClfrDstL4PortMin   	  = getVarIndex("ntnDsMultiFieldClfrDstL4PortMin");
    int _ntnDsMultiFieldClfrDstL4PortMax      = getVarIndex("ntnDsMultiFieldClfrDstL4PortMax");
    int _ntnDsMultiFieldClfrSrcL4PortMin   	  = getVarIndex("ntnDsMultiFieldClfrSrcL4PortMin");
    int _ntnDsMultiFieldClfrSrcL4PortMax      = getVarIndex("ntnDsMultiFieldClfrSrcL4PortMax");
    int _ntnDsMultiFieldClfrStorage     	  = getVarIndex("ntnDsMultiFieldClfrStorage");
    
    public NtnDSMultiFieldClfrTable(String[] oids, DMDialog parent)
    {
	super(oids,parent);
    }
    
	protected void modifyRowData(Object[] row_data)
    {
	/*   
	 * If the address type = IPv4, then the first 4 bytes are mapped
	 * to an IP Address.  If they are set to all zeroes, 
	 * the "ignore" value is set.  
	 * Otherwise the 16 bytes are shown as colon separated hex.
	 */
	
	String addrType = row_data[_ntnDsMultiFieldClfrAddrType].toString();
	// Any exception in the block below is dropped, so both address cells keep their values while
	// the flow, protocol, port and prefix columns are still converted.
	SnmpString srcAddr = (SnmpString) row_data[_ntnDsMultiFieldClfrSrcAddr];
	SnmpString dstAddr = (SnmpString) row_data[_ntnDsMultiFieldClfrDstAddr];
	try{
	    byte[] srcAddrBytes = srcAddr.getValue();
	    // addrType is compared as text, and any value other than "IPv4" takes the 16-byte branch.
	    if(addrType.equalsIgnoreCase("IPv4")) {//IPv4
			byte[] val = {0,0,0,0};  // must be 4 bytes for an IP address 
			int len = srcAddrBytes.length;
			for(int i=0; i<len&&i<val.length; i++) {
				val[i] = srcAddrBytes[i];
			}
			//if val is all 0's, make the IpAddress = "ignore"
			boolean ignore=true;
			for(int i=0;i<val.length; i++){
				if(val[i]!=0)
					ignore=false;
			}
			if(ignore)
			    row_data[_ntnDsMultiFieldClfrSrcAddr] =new String("ignore");
			else
			    row_data[_ntnDsMultiFieldClfrSrcAddr] = new SnmpIpAddress(val);

			byte[] val2 = {0,0,0,0};
			srcAddrBytes= dstAddr.getValue();
			len = srcAddrBytes.length;
			for(int i=0; i<len&&i<val2.length; i++) {
				val2[i] = srcAddrBytes[i];
			}
			//if val is all 0's, set the destination to "ignore"
			boolean ignore2=true;
			for(int i=0;i<val2.length; i++){
				if(val2[i]!=0)
					ignore2=false;
			}
			if(ignore2)
			    row_data[_ntnDsMultiFieldClfrDstAddr] =new String("ignore");
			else
			    row_data[_ntnDsMultiFieldClfrDstAddr] = new SnmpIpAddress(val2);
		}else{//IPv6
		    // The address is padded or cut to 16 bytes, the same way as in the IPv4 branch.
		    srcAddrBytes = srcAddr.getValue();
			int len = srcAddrBytes.length;
			byte[] val = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
			for(int i=0; i<len&&i<val.length; i++) {
				val[i] = srcAddrBytes[i];
			}
			boolean ignore=true;
			for(int i=0;i<val.length; i++){
				if(val[i]!=0)
					ignore=false;
			}
			if(ignore)
			    row_data[_ntnDsMultiFieldClfrSrcAddr] =new String("ignore");
			else{
			    // Each byte becomes two lower-case hex digits, and a colon follows every odd index
			    // except the last. This gives eight 4-digit groups, e.g. bytes fe 80 00 00 ...
			    // become "fe80:0000:...".
			    StringBuffer macAddr = new StringBuffer();
			    for(int i=0; i<val.length; i++)
				{
				    int v = val[i] & 0xff;
				    String s = Integer.toHexString(v);
				    if(s.length() < 2)
					macAddr.append("0");
				    macAddr.append(s);
				    if(i < val.length - 1) {
					// add a separator after every second
					// byte except the last one
					if(i %2 == 1)
					    macAddr.append(":");
				    }
				}
			    row_data[_ntnDsMultiFieldClfrSrcAddr] = new String(macAddr);
			}
			
			//handle the destination address
			srcAddrBytes = dstAddr.getValue();
			len = srcAddrBytes.length;
			byte[] val2 = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
			for(int i=0; i<len&&i<val2.length; i++) {
				val2[i] = srcAddrBytes[i];
			}
			boolean ignore2=true;
			for(int i=0;i<val2.length; i++){
				if(val2[i]!=0)
					ignore2=false;
			}
			if(ignore2)
			    row_data[_ntnDsMultiFieldClfrDstAddr] =new String("ignore");
			else{
			    StringBuffer macAddr = new StringBuffer();
			    for(int i=0; i<val2.length; i++)
				{
				    int v = val2[i] & 0xff;
				    String s = Integer.toHexString(v);
				    if(s.length() < 2)
					macAddr.append("0");
				    macAddr.append(s);
				    if(i < val.length - 1) {
					// add a separator after every second
					// byte except the last one
					if(i %2 == 1)
					    macAddr.append(":");
				    }
				}
			    row_data[_ntnDsMultiFieldClfrDstAddr] = new String(macAddr);
			}
		}			
	}catch(Exception e){}
	
	//a Flow ID of -1 is shown as "ignore"
	SnmpInt flow_id   = (SnmpInt)row_data[_ntnDsMultiFieldClfrFlowId];
	int 	val = flow_id.getValue();

	if(val==-1)
	    row_data[_ntnDsMultiFieldClfrFlowId]=new SnmpString("ignore");
	
	//display the protocol value and additional string ("icmp") if applicable
	SnmpUnsignedInt proto = (SnmpUnsignedInt)row_data[_ntnDsMultiFieldClfrProtocol];
	val = (int)proto.getValue();
	// Unlisted protocol numbers stay numeric. 1 is labelled icmp only for IPv4 rows and 58 only
	// for IPv6 rows; otherwise the number is left unchanged.
	switch (val) {
	    case 255: row_data[_ntnDsMultiFieldClfrProtocol]= new SnmpString("ignore"); break;
	    case 1: if(addrType.equalsIgnoreCase("IPv4")) row_data[_ntnDsMultiFieldClfrProtocol]= new SnmpString("1 (icmp)"); break;
	    case 2: row_data[_ntnDsMultiFieldClfrProtocol]= new SnmpString("2 (igmp)"); break;
	    case 6: row_data[_ntnDsMultiFieldClfrProtocol]= new SnmpString("6 (tcp)"); break;
	    case 17: row_data[_ntnDsMultiFieldClfrProtocol]= new SnmpString("17 (udp)"); break;
	    case 46: row_data[_ntnDsMultiFieldClfrProtocol]= new SnmpString("46 (rsvp)"); break;
	    case 58: if(addrType.equalsIgnoreCase("IPv6")) row_data[_ntnDsMultiFieldClfrProtocol]= new SnmpString("58 (icmp)"); break;
	}
	
	//if min and max values are the same, determine the port's "famous"
	//name, otherwise set the port range in the min port column
	SnmpUnsignedInt port = (SnmpUnsignedInt)row_data[_ntnDsMultiFieldClfrSrcL4PortMin];
	SnmpUnsignedInt portMax = (SnmpUnsignedInt)row_data[_ntnDsMultiFieldClfrSrcL4PortMax];
	// All four port values are read before any cell is replaced, because the Min cells are
	// overwritten with display objects.
	int portVal = (int)port.getValue();
	int portMaxVal = (int)portMax.getValue();
	SnmpUnsignedInt dstport = (SnmpUnsignedInt)row_data[_ntnDsMultiFieldClfrDstL4PortMin];
	SnmpUnsignedInt dstportMax = (SnmpUnsignedInt)row_data[_ntnDsMultiFieldClfrDstL4PortMax];
	int dstportVal = (int)dstport.getValue();
	int dstportMaxVal = (int)dstportMax.getValue();
	
	// Only the Min column is rewritten and the Max column keeps its number. Equal ends are tested
	// first, so 0..0 shows "ignore" through getPortObject and 80..80 shows "80 (http)". 0..65535
	// also shows "ignore", and any other range shows as e.g. "1024 - 2048".
	if(portVal==portMaxVal)
	    row_data[_ntnDsMultiFieldClfrSrcL4PortMin] = getPortObject(portVal);
	else if(portVal==0 && portMaxVal==65535)
	    row_data[_ntnDsMultiFieldClfrSrcL4PortMin] =new String("ignore");
	else 
	    row_data[_ntnDsMultiFieldClfrSrcL4PortMin] = new SnmpString(new String(portVal+" - "+portMaxVal));
	
	if(dstportVal==dstportMaxVal)
	    row_data[_ntnDsMultiFieldClfrDstL4PortMin] = getPortObject(dstportVal);
	else if(dstportVal==0 && dstportMaxVal==65535)
	    row_data[_ntnDsMultiFieldClfrDstL4PortMin] = new String("ignore");
	else 
	    row_data[_ntnDsMultiFieldClfrDstL4PortMin] =new SnmpString(new String(dstportVal+" - "+dstportMaxVal));

	//if Prefix Length values are 0, set them to the string "ignore"
	SnmpUnsignedInt prefix = (SnmpUnsignedInt)row_data[_ntnDsMultiFieldClfrDstPrefixLength];
	int prefixVal = (int)prefix.getValue();
	SnmpUnsignedInt srcPrefix = (SnmpUnsignedInt)row_data[_ntnDsMultiFieldClfrSrcPrefixLength];
	int srcPrefixVal = (int)srcPrefix.getValue();
	if(srcPrefixVal==0)
	    row_data[_ntnDsMultiFieldClfrSrcPrefixLength]=new String("ignore");
	if(prefixVal==0)
	    row_data[_ntnDsMultiFieldClfrDstPrefixLength]=new String("ignore");
	
	
    }
	
	/**
	 * Maps a single port to a display value. Known ports and 0 become strings and any other port
	 * an SnmpInt, so callers get mixed types.
	 */
	protected Object getPortObject(int val){
	/* Try to determine the famous port name given its value.
     */

	Object retVal=null;
	switch(val){
	    case 0:   retVal= new String("ignore"); break;
	    case 20:  retVal= new String("20 (ftp data)");break;
	    case 21:  retVal= new String("21 (ftp control)");break;
	    case 23:  retVal= new String("23 (telnet)"); break;
	    case 25:  retVal= new String("25 (smtp)"); break;
	    case 69:  retVal= new String("69 (tftp)");break;
	    case 80:  retVal= new String("80 (http)"); break;
	    case 443: retVal= new String("443 (https)"); break;
	    default: retVal= new SnmpInt(val);
	}
	
	return retVal;
    }

	
	protected void delete() throws SnmpException
	{	/*
	 * Replace the delete error with a more descriptive message.
	 */
	try {
		// Every SnmpException from the base delete is replaced, so its own message is never shown.
		super.delete();
	} catch (SnmpException e) {
		throw new SnmpException("Error: Unable to delete.\nIP classifier "+
					"element might be referenced by Classifier.");
	}
	}
}
// Local Variables:
// mode: java
// c-basic-offset: 4
// tab-width: 4
// End:
