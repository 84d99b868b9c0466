package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;

/**
 * Panel whose set() walks pairs of check boxes and, for each ticked box, pushes that entry's
 * inbound or outbound settings through the given SNMP session to one port. The box at 2k and the
 * box at 2k+1 belong to the same entry, for example boxes 42 and 43 both call the kaza_ methods.
 */
public class p2p extends DMPanel {

    /**
     * Its items must be Integer objects. set() casts the selected item directly, so any other type
     * throws ClassCastException, and a null selection throws NullPointerException.
     */
    JComboBox _portIn;
    JComboBox _portOut;
    /**
     * The length must be even, and the switches cover indices 0 to 97. A box at index 98 or above
     * is visited but matches no case, so ticking it does nothing.
     */
    JCheckBox[] _checkBoxes;


    /**
     * Writes the inbound block for portIn and then the outbound block for portOut. Each block runs
     * only when its port is not -1, so choosing -1 in one combo box leaves that direction
     * untouched. In each direction, ticked boxes are applied in index order.
     */
    protected void set(SnmpSession session,PhysicalElement pe){


        int i;
        int portIn=-1;
        int portOut=-1;

        // The -1 check below sees whatever number the combo box holds, so -1 only skips a
        // direction if the list offers it as an item.
        portIn  = ((Integer)_portIn.getSelectedItem()).intValue();
        portOut = ((Integer)_portOut.getSelectedItem()).intValue();

        // even check box indices are the inbound boxes, odd ones the outbound boxes
        if (portIn != -1) {

            // Stepping by 2 from 0 reads only even indices. The outbound loop below starts at 1
            // and reads only the odd ones.
            for (i = 0; i < _checkBoxes.length; i+=2) {
                // The try sits inside the loop. If an SnmpException is thrown, only the rest of
                // the calls for that one box are skipped, and the loop goes on to the next box.
                // Calls already sent for that box stay in effect.
                try {
                    if (_checkBoxes[i].isSelected()) {
                        switch(i) {
                        // Box 0 applies every filter triple used by any other inbound case: kaza,
                        // mp2p, ednk, winmx, gnut, directConnect, ssl/fileTopia, ares,
                        // wormsViruses, http, peerEnabler, bitTorrent and msnv. Adding a triple to
                        // one of those cases means adding it here too.
                        case 0:
                        	nntp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,2,2,43,portIn);
                            setL7FilterIn(session,pe,3,13,35,portIn);
                            setL7FilterIn(session,pe,4,3,45,portIn);
                            setL7FilterIn(session,pe,5,3,45,portIn);
                            setL7FilterIn(session,pe,6,14,35,portIn);
                            setL7FilterIn(session,pe,7,6,19,portIn);
                            setL7FilterIn(session,pe,8,12,17,portIn);
                            setL7FilterIn(session,pe,9,7,63,portIn);
                            setL7FilterIn(session,pe,10,8,63,portIn);
                            setL7FilterIn(session,pe,13,18,65,portIn);
                            setL7FilterIn(session,pe,14,18,65,portIn);
                            setL7FilterIn(session,pe,15,18,65,portIn);
                            setL7FilterIn(session,pe,16,17,65,portIn);
                            setL7FilterIn(session,pe,17,15,67,portIn);
                            setL7FilterIn(session,pe,18,16,67,portIn);
				            setL7FilterIn(session,pe,24,19,39,portIn);
                            // Unlike the others, this triple is also applied by the http box (case
                            // 2). In both places it is (12,128,3).
                            setL7FilterIn(session,pe,12,128,3,portIn);
                            setL7FilterIn(session,pe,19,5,71,portIn);
                            setL7FilterIn(session,pe,20,4,69,portIn);
                            setL7FilterIn(session,pe,21,9,47,portIn);
                            setL7FilterIn(session,pe,22,10,47,portIn);
                            setL7FilterIn(session,pe,23,11,47,portIn);
                            break;
                        // Across this method a given first argument always pairs with the same
                        // second and third arguments. For example, 13 is always (13,18,65) inbound
                        // and (13,18,66) outbound. Changing a triple means changing every copy.
                        case 2:
                        	http_in(session,pe,portIn);
                            setL7FilterIn(session,pe,12,128,3,portIn);
                            break;
                        case 4:
                        	ftp_in(session,pe,portIn);
                            // Boxes with no filter triples of their own still make one
                            // setL7FilterIn call, passing -1 for all three values.
                            setL7FilterIn(session,pe,-1,-1,-1,portIn);
                            break;
                        case 6:
                        	dns_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 8:
					        dhcp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 10:
					        smtp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;				
				        case 12:
					        ssl_in(session,pe,portIn);
                            // The ssl box and the fileTopia box (case 82) apply the same four
                            // triples, 13 to 16.
                            setL7FilterIn(session,pe,13,18,65,portIn);
                            setL7FilterIn(session,pe,14,18,65,portIn);
                            setL7FilterIn(session,pe,15,18,65,portIn);
                            setL7FilterIn(session,pe,16,17,65,portIn); 
				            break;
			        	case 14:
				        	tnet_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 16:
					        gnut_in(session,pe,portIn);
                            setL7FilterIn(session,pe,8,12,17,portIn);
                            break;
				        case 18:
					        winmx_in(session,pe,portIn);
                            setL7FilterIn(session,pe,7,6,19,portIn); 
				            break;
				        case 20:
					        tftp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 22:
					        pop3_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
			        	case 24:
				        	rtsp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 26:
					        ssh_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 28:
					        squid_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
				            break;
				        case 30:
					        irc_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
			        	case 32:
				        	msm_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 34:
					        mp2p_in(session,pe,portIn);
                            setL7FilterIn(session,pe,3,13,35,portIn);
                            setL7FilterIn(session,pe,6,14,35,portIn); 
				            break;
			        	case 36:
				        	ldap_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;	
				        case 38:
					        proxy_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 40:
					        snmp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 42:
					        kaza_in(session,pe,portIn);
                            setL7FilterIn(session,pe,2,2,43,portIn); 
				            break;
				        case 44:
					        ednk_in(session,pe,portIn);
                            setL7FilterIn(session,pe,4,3,45,portIn);
                            setL7FilterIn(session,pe,5,3,45,portIn); 
			        		break;
			        	case 46:
				        	msn_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 48:
					        msnv_in(session,pe,portIn);
                            setL7FilterIn(session,pe,21,9,47,portIn);
                            setL7FilterIn(session,pe,22,10,47,portIn);
                            setL7FilterIn(session,pe,23,11,47,portIn); 
				            break;
				        case 50:
					        aim_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 52:
					        yah_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
			        	case 54:
					        half_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;	
				        case 56:
					        term_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
				            break;
		        		case 58:
		        			netb_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
				        	break;
				        case 60:
				        	msds_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
				        	break;
				        case 62:
				        	krbr_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;     
		        		case 64:
		        			isak_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
                            break; 
		        		case 66:
				        	icmp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn);
		        			break;
		        		case 68:
		        			ospf_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
	        				break;
				        case 70:
		        			vrrp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
	        				break;
				        case 72:
		        			igmp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn);
				        	break;
			        	case 74:
	        				rsvp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn);
		        			break; 
			        	case 76:
				        	igp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
			        		break;
				        case 78:
					        eigrp_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn); 
					        break;
				        case 80:
					        directConnect_in(session,pe,portIn);
                            setL7FilterIn(session,pe,9,7,63,portIn);
                            setL7FilterIn(session,pe,10,8,63,portIn);
                            break;
				        case 82:
					        fileTopia_in(session,pe,portIn);
                            setL7FilterIn(session,pe,13,18,65,portIn);
                            setL7FilterIn(session,pe,14,18,65,portIn);
                            setL7FilterIn(session,pe,15,18,65,portIn);
                            setL7FilterIn(session,pe,16,17,65,portIn);
                            break;
				        case 84:
					        ares_in(session,pe,portIn);
                            setL7FilterIn(session,pe,17,15,67,portIn);
                            setL7FilterIn(session,pe,18,16,67,portIn);
                            break;
				        case 86:
					        peerEnabler_in(session,pe,portIn);
                            setL7FilterIn(session,pe,19,5,71,portIn);
                            break;
				        case 88:
					        bitTorrent_in(session,pe,portIn);
                            setL7FilterIn(session,pe,20,4,69,portIn);
                            break;
				        case 90:
					        voiceChat_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn);
                            break;
				        case 92:
					        battleNet_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn);
                            break;
				        case 94:
					        timbukTo_in(session,pe,portIn);
                            setL7FilterIn(session,pe,-1,-1,-1,portIn);
                            break;
				        case 96:
					        wormsViruses_in(session,pe,portIn);
                            setL7FilterIn(session,pe,24,19,39,portIn);
                            break;
                        }
                    }
                } catch(SnmpException se) {
                }
            }
        }
        // Independent of the inbound block. A -1 inbound port does not stop outbound settings from
        // being written, and the reverse also holds.
        if (portOut != -1) {

            // Starting at 1 makes every index odd, so each case label is one more than its inbound
            // twin, for example 0/1, 2/3 and 96/97.
            for (i = 1; i < _checkBoxes.length; i+=2) {
                // Same per-box try as the inbound loop: a failure skips only the remaining calls
                // for this box.
                try {
                    if (_checkBoxes[i].isSelected()) {
                        switch(i) {
                        // Box 1 mirrors box 0 and applies every outbound triple used by the other
                        // cases. It must be kept in step with them the same way.
                        case 1:
					        nntp_out(session,pe,portOut);
                            // For every outbound triple, the first two values equal the inbound
                            // ones and the third is one higher. For example, inbound (2,2,43)
                            // becomes outbound (2,2,44), and (12,128,3) becomes (12,128,4).
                            setL7FilterOut(session,pe,2,2,44,portOut);
                            setL7FilterOut(session,pe,3,13,36,portOut);
                            setL7FilterOut(session,pe,4,3,46,portOut);
                            setL7FilterOut(session,pe,5,3,46,portOut);
                            setL7FilterOut(session,pe,6,14,36,portOut);
                            setL7FilterOut(session,pe,7,6,20,portOut);
                            setL7FilterOut(session,pe,8,12,18,portOut);
                            setL7FilterOut(session,pe,9,7,64,portOut);
                            setL7FilterOut(session,pe,10,8,64,portOut);
                            setL7FilterOut(session,pe,13,18,66,portOut);
                            setL7FilterOut(session,pe,14,18,66,portOut);
                            setL7FilterOut(session,pe,15,18,66,portOut);
                            setL7FilterOut(session,pe,16,17,66,portOut);
                            setL7FilterOut(session,pe,17,15,68,portOut);
                            setL7FilterOut(session,pe,18,16,68,portOut);
		        		    setL7FilterOut(session,pe,24,19,40,portOut);
                            setL7FilterOut(session,pe,12,128,4,portOut);
                            setL7FilterOut(session,pe,19,5,72,portOut);
                            setL7FilterOut(session,pe,20,4,70,portOut);
                            setL7FilterOut(session,pe,21,9,48,portOut);
                            setL7FilterOut(session,pe,22,10,48,portOut);
                            setL7FilterOut(session,pe,23,11,48,portOut);
                            break;
				        case 3:
					        http_out(session,pe,portOut);
                            setL7FilterOut(session,pe,12,128,4,portOut);
                            break;
				        case 5:
					        ftp_out(session,pe,portOut); 
                            // As inbound, boxes with no triples of their own pass -1 for all three
                            // values.
                            setL7FilterOut(session,pe,-1,-1,-1,portOut);
                            break;
				        case 7:
					        dns_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
                            break;
			        	case 9:
				        	dhcp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
        				case 11:
	        				smtp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
		        		case 13:
			        		ssl_out(session,pe,portOut);
                            // Shared with fileTopia (case 83). It is the same four triples as
                            // inbound, with the third value raised from 65 to 66.
                            setL7FilterOut(session,pe,13,18,66,portOut);
                            setL7FilterOut(session,pe,14,18,66,portOut);
                            setL7FilterOut(session,pe,15,18,66,portOut);
                            setL7FilterOut(session,pe,16,17,66,portOut); 
					        break;
			        	case 15:
				        	tnet_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
        				case 17:
	        				gnut_out(session,pe,portOut);
                            setL7FilterOut(session,pe,8,12,18,portOut); 
					        break;
		        		case 19:
                            winmx_out(session,pe,portOut);
                            setL7FilterOut(session,pe,7,6,20,portOut);
                            break;
			        	case 21:
						    tftp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
				            break;
        				case 23:
	        				pop3_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
		        		case 25:
			        		rtsp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut);
                            break;
        				case 27:
	        				ssh_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
		        		case 29:
			        		squid_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
        				case 31:
	        				irc_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut);
                            break;
			        	case 33:
				        	msm_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
				        case 35:
					        mp2p_out(session,pe,portOut);
                            setL7FilterOut(session,pe,3,13,36,portOut);
                            setL7FilterOut(session,pe,6,14,36,portOut); 
			        		break;
			        	case 37:
				        	ldap_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;	
        				case 39:
	        				proxy_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
		        		case 41:
			        		snmp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
				        case 43:
					        kaza_out(session,pe,portOut);
                            setL7FilterOut(session,pe,2,2,44,portOut); 
					        break;
        				case 45:
	        				ednk_out(session,pe,portOut);
                            setL7FilterOut(session,pe,4,3,46,portOut);
                            setL7FilterOut(session,pe,5,3,46,portOut); 
					        break;
			        	case 47:
				        	msn_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
		        		case 49:
			        		msnv_out(session,pe,portOut);
                            setL7FilterOut(session,pe,21,9,48,portOut);
                            setL7FilterOut(session,pe,22,10,48,portOut);
                            setL7FilterOut(session,pe,23,11,48,portOut);
                            break;
				        case 51:
					        aim_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
			        		break;
				        case 53:
					        yah_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
			        	case 55:
					        half_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;	
        				case 57:
	        				term_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
			        		break;
		        		case 59:
			        		netb_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
				        case 61:
					        msds_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
		        		case 63:
			        		krbr_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut);
			        		break;
				        case 65:
					        isak_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					       	break;
				        case 67:
					        icmp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
			        		break;
        				case 69:
	        				ospf_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
		        			break;
				        case 71:
					       	vrrp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
				        case 73:
				        	igmp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
				        case 75:
					        rsvp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
	        				break; 
				        case 77:
					        igp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
				        case 79:
					        eigrp_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut); 
					        break;
				        case 81:
					        directConnect_out(session,pe,portOut);
                            setL7FilterOut(session,pe,9,7,64,portOut); 
                            setL7FilterOut(session,pe,10,8,64,portOut); 
                            break;
				        case 83:
					        fileTopia_out(session,pe,portOut);
                            setL7FilterOut(session,pe,13,18,66,portOut);
                            setL7FilterOut(session,pe,14,18,66,portOut);
                            setL7FilterOut(session,pe,15,18,66,portOut);
                            setL7FilterOut(session,pe,16,17,66,portOut);
                            break;
				        case 85:
					        ares_out(session,pe,portOut);
                            setL7FilterOut(session,pe,17,15,68,portOut); 
                            setL7FilterOut(session,pe,18,16,68,portOut); 
                            break;
				        case 87:
					        peerEnabler_out(session,pe,portOut);
                            setL7FilterOut(session,pe,19,5,72,portOut);
                            break;
				        case 89:
					        bitTorrent_out(session,pe,portOut);
                            setL7FilterOut(session,pe,20,4,70,portOut);
                            break;
				        case 91:
					        voiceChat_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut);
                            break;
				        case 93:
					        battleNet_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut);
                            break;
				        case 95:
					        timbukTo_out(session,pe,portOut);
                            setL7FilterOut(session,pe,-1,-1,-1,portOut);
                            break;
				        case 97:
					        wormsViruses_out(session,pe,portOut);
                            // The last handled outbound index is 97, matching inbound 96. A new
                            // entry needs both a new even case above and a new odd case here.
                            setL7FilterOut(session,pe,24,19,40,portOut);
                            break;

                        }
                    }
                } catch(SnmpException se) {
                }
            }
        }

    }        
}
