package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import java.util.logging.Level;

// Applies per-protocol BWM contracts, Layer 7 strings, pattern groups and
// filters to a port, with failures logged rather than thrown.
public class p2p extends DMPanel {

	/**
	 * Apply NNTP In bandwidth management objects to this port
	 */
	public void nntp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// loadAllL7Strings_in is outside any try, so an SnmpException from it leaves nntp_in
		// through its throws clause and none of the contract or filters below are applied.
		loadAllL7Strings_in(session,pe,port);
		try{
			// Each step has its own try, so a failed set is only logged at WARNING and the next
			// step still runs. The caller never sees these failures.
			setBWM(session,pe,1);
		}catch(SnmpException e){
			// The message reads row 1 of _bwms while handling the failure, so that row must exist.
			// An index error raised here is not caught and would escape the method.
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[1][0]+" failed");
		}
		try{
			// Inbound methods use odd filter indices and outbound ones the even neighbours, e.g.
			// ftp_out 8 to 22 against ftp_in 9 to 23.
			setFilter(session,pe,1,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[1][0]+" failed");
		}
		try{
			setFilter(session,pe,3,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[3][0]+" failed");
		}


	}
	

	/**
	 * Apply HTTP Out bandwidth management objects to this port
	 */
	public void http_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		try{
			// Contract indices follow the method order: outbound methods take even indices 2 to
			// 16, inbound ones odd indices 1 to 17.
			setBWM(session,pe,2);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[2][0]+" failed");
		}
		try{
			// http_out and http_in send the same Layer 7 string 12 and pattern group 17 and set no
			// filter, so calling both sends these twice.
			setL7String(session,pe,12);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Layer 7 String"+_layer7strings[12][0]+" failed");
		}
		try{
			setPatternGroup(session,pe,17);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Pattern Group "+_patternGroup[17][0]+" failed");
		}

		
	}

	/**
	 * Apply HTTP In bandwidth management objects to this port
	 */
	public void http_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		try{
			setBWM(session,pe,3);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[3][0]+" failed");
		}
		try{
			setL7String(session,pe,12);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Layer 7 String"+_layer7strings[12][0]+" failed");
		}
		try{
			setPatternGroup(session,pe,17);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Pattern Group "+_patternGroup[17][0]+" failed");
		}
	}
	
	/**
	 * Apply FTP Out bandwidth management objects to this port
	 */
	public void ftp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		try{
			// ftp_out sets eight filters, even indices 8 through 22 in steps of 2. A failure on
			// one does not stop the others.
			setBWM(session,pe,4);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[4][0]+" failed");
		}
		try{
			setFilter(session,pe,8,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[8][0]+" failed");
		}
		try{
			setFilter(session,pe,10,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[10][0]+" failed");
		}
		try{
			setFilter(session,pe,12,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[12][0]+" failed");
		}
		try{
			setFilter(session,pe,14,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[14][0]+" failed");
		}
		try{
			setFilter(session,pe,16,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[16][0]+" failed");
		}
		try{
			setFilter(session,pe,18,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[18][0]+" failed");
		}
		try{
			setFilter(session,pe,20,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[20][0]+" failed");
		}
		try{
			setFilter(session,pe,22,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[22][0]+" failed");
		}
	}

	/**
	 * Apply FTP In bandwidth management objects to this port
	 */
	public void ftp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		try{
			setBWM(session,pe,5);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[5][0]+" failed");
		}
		try{
			setFilter(session,pe,9,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[9][0]+" failed");
		}
		try{
			setFilter(session,pe,11,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[11][0]+" failed");
		}
		try{
			setFilter(session,pe,13,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[13][0]+" failed");
		}
		try{
			setFilter(session,pe,15,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[15][0]+" failed");
		}
		try{
			setFilter(session,pe,17,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[17][0]+" failed");
		}
		try{
			setFilter(session,pe,19,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[19][0]+" failed");
		}
		try{
			setFilter(session,pe,21,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[21][0]+" failed");
		}
		try{
			setFilter(session,pe,23,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[23][0]+" failed");
		}
	}

	/**
	 * Apply DNS Out bandwidth management objects to this port
	 */
	public void dns_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		try{
			setBWM(session,pe,6);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[6][0]+" failed");
		}
		try{
			setFilter(session,pe,24,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[24][0]+" failed");
		}
		try{
			setFilter(session,pe,26,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[26][0]+" failed");
		}
	}

	/**
	 * Apply DNS In bandwidth management objects to this port
	 */
	public void dns_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		try{
			setBWM(session,pe,7);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[7][0]+" failed");
		}
		try{
			setFilter(session,pe,25,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[25][0]+" failed");
		}
		try{
			setFilter(session,pe,27,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[27][0]+" failed");
		}

	}


	/**
	 * Apply DHCP Out bandwidth management objects to this port
	 */
	public void dhcp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		try{
			setBWM(session,pe,8);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[8][0]+" failed");
		}
		try{
			setFilter(session,pe,28,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[28][0]+" failed");
		}
		try{
			setFilter(session,pe,30,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[30][0]+" failed");
		}
	}

	/**
	 * Apply DHCP In bandwidth management objects to this port
	 */
	public void dhcp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		try{
			setBWM(session,pe,9);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[9][0]+" failed");
		}
		try{
			setFilter(session,pe,29,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[29][0]+" failed");
		}
		try{
			setFilter(session,pe,31,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[31][0]+" failed");
		}
	}

	/**
	 * Apply SMTP Out bandwidth management objects to this port
	 */
	public void smtp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		try{
			setBWM(session,pe,10);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[10][0]+" failed");
		}
		try{
			setFilter(session,pe,32,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[32][0]+" failed");
		}
		try{
			setFilter(session,pe,34,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[34][0]+" failed");
		}
	}

	/**
	 * Apply SMTP In bandwidth management objects to this port
	 */
	public void smtp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		try{
			setBWM(session,pe,11);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[11][0]+" failed");
		}
		try{
			setFilter(session,pe,33,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[33][0]+" failed");
		}
		try{
			setFilter(session,pe,35,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[35][0]+" failed");
		}
	}

	
	/**
	 * Apply SSL Out bandwidth management objects to this port
	 */
	public void ssl_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// fileTopia_out is outside any try, so an SnmpException from it aborts ssl_out before the
		// SSL contract and filters are set.
		fileTopia_out(session,pe,port);
			
		try{
			setBWM(session,pe,12);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[12][0]+" failed");
		}
		// the Layer 7 filters are bound to the filter just set
		try{
			// setFilter and its four setL7Filter calls share one try. If setFilter fails, no Layer
			// 7 filter is sent. If one setL7Filter fails, the earlier ones stay and the later ones
			// are skipped. Either way the log names only filter 36.
			setFilter(session,pe,36,port);
			// The cast needs column 0 of filter row 36 to hold an Integer. Any other type throws
			// ClassCastException, which this catch does not handle.
			setL7Filter(session,pe,13,18,66,port,(Integer)_filters[36][0]);
			setL7Filter(session,pe,14,18,66,port,(Integer)_filters[36][0]);
			setL7Filter(session,pe,15,18,66,port,(Integer)_filters[36][0]);
			// The fourth call passes 17 where the first three pass 18. The same four calls are
			// repeated below for filter 38.
			setL7Filter(session,pe,16,17,66,port,(Integer)_filters[36][0]);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[36][0]+" failed");
		}
		try{
			// This group is independent of the one above, so filter 38 is still tried when filter
			// 36 or one of its Layer 7 filters failed.
			setFilter(session,pe,38,port);
			setL7Filter(session,pe,13,18,66,port,(Integer)_filters[38][0]);
			setL7Filter(session,pe,14,18,66,port,(Integer)_filters[38][0]);
			setL7Filter(session,pe,15,18,66,port,(Integer)_filters[38][0]);
			setL7Filter(session,pe,16,17,66,port,(Integer)_filters[38][0]);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[38][0]+" failed");
		}
	}

	/**
	 * Apply SSL In bandwidth management objects to this port
	 */
	public void ssl_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		// fileTopia_in is outside any try, so an SnmpException from it aborts ssl_in before the
		// SSL contract and filters are set.
		fileTopia_in(session,pe,port);

		try{
			setBWM(session,pe,13);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[13][0]+" failed");
		}
		// the Layer 7 filters are bound to the filter just set
		try{
			// Mirrors ssl_out with odd filters 37 and 39 and 65 in place of 66. As there, a
			// setFilter failure skips the four Layer 7 filters of that group.
			setFilter(session,pe,37,port);
			setL7Filter(session,pe,13,18,65,port,(Integer)_filters[37][0]);
			setL7Filter(session,pe,14,18,65,port,(Integer)_filters[37][0]);
			setL7Filter(session,pe,15,18,65,port,(Integer)_filters[37][0]);
			setL7Filter(session,pe,16,17,65,port,(Integer)_filters[37][0]);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[37][0]+" failed");
		}
		try{
			setFilter(session,pe,39,port);
			setL7Filter(session,pe,13,18,65,port,(Integer)_filters[39][0]);
			setL7Filter(session,pe,14,18,65,port,(Integer)_filters[39][0]);
			setL7Filter(session,pe,15,18,65,port,(Integer)_filters[39][0]);
			setL7Filter(session,pe,16,17,65,port,(Integer)_filters[39][0]);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[39][0]+" failed");
		}
	
	}

	/**
	 * Apply TELNET Out bandwidth management objects to this port
	 */
	public void tnet_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		try{
			setBWM(session,pe,14);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[14][0]+" failed");
		}
		try{
			setFilter(session,pe,40,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[40][0]+" failed");
		}
		try{
			setFilter(session,pe,42,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[42][0]+" failed");
		}
	}

	/**
	 * Apply TELNET In bandwidth management objects to this port
	 */
	public void tnet_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		try{
			setBWM(session,pe,15);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[15][0]+" failed");
		}
		try{
			setFilter(session,pe,41,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[41][0]+" failed");
		}
		try{
			setFilter(session,pe,43,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[43][0]+" failed");
		}
	}
	
	/**
	 * Apply GNUTELLA Out bandwidth management objects to this port
	 */
	public void gnut_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		try{
			setBWM(session,pe,16);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[16][0]+" failed");
		}
		try{
			// gnut_out and gnut_in both send string 8 and pattern group 6 ahead of their filters.
			// A failure here is logged and the filters are still tried.
			setL7String(session,pe,8);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Layer 7 String"+_layer7strings[8][0]+" failed");
		}
		try{
			setPatternGroup(session,pe,6);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Pattern Group "+_patternGroup[6][0]+" failed");
		}
		try{
			setFilter(session,pe,44,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[44][0]+" failed");
		}
		try{
			setFilter(session,pe,46,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[46][0]+" failed");
		}
	}

	/**
	 * Apply GNUTELLA In bandwidth management objects to this port
	 */
	public void gnut_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException{
		try{
			setBWM(session,pe,17);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"BWM Contract "+_bwms[17][0]+" failed");
		}
		try{
			setL7String(session,pe,8);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Layer 7 String"+_layer7strings[8][0]+" failed");
		}
		try{
			setPatternGroup(session,pe,6);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Pattern Group "+_patternGroup[6][0]+" failed");
		}
		try{
			setFilter(session,pe,45,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[45][0]+" failed");
		}
		try{
			setFilter(session,pe,47,port);
		}catch(SnmpException e){
			this.getLogger().log(Level.WARNING,"Filter "+_filters[47][0]+" failed");
		}
	}
	
	
}
