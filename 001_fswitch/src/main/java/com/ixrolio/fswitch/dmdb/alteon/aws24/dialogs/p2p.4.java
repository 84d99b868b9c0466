package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import java.util.logging.Level;

/**
 * Per-protocol methods apply bandwidth contracts, layer 7 strings, pattern
 * groups and filters to a port, logging a warning when any one of them fails.
 */
public class p2p extends DMPanel
{
  /**
   * Each setting is sent in its own try, so a failed SNMP set is only logged at WARNING and the
   * rest are still sent. None of the calls shown lets an SnmpException leave the method, though
   * every method declares it. The out and in methods of one protocol form a pair: out takes the
   * even contract and filter indexes and in takes the odd ones beside them. For example, winmx
   * uses contracts 18 and 19, with filters 48, 50, 52, 54 against 49, 51, 53, 55.
   */
  public void winmx_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      // Only setFilter receives the port. The contract, layer 7 string and pattern group are sent
      // without it.
      setBWM(session,pe,18);
    }catch(SnmpException se){
      // The index read for the message must be the one passed to the setter just above and must be
      // within the table. Otherwise this catch throws an out-of-bounds error instead of logging.
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[18][0]+" failed");
    }
    try{
      // Steps run in this order: contract, then layer 7 string, then pattern group, then filters.
      // A failed earlier step does not stop the later ones.
      setL7String(session,pe,7);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Layer 7 String"+_layer7strings[7][0]+" failed");
    }
    try{
      // In every string/group pair here the group index is two below the string index: 7→5, 3→1
      // and 6→4.
      setPatternGroup(session,pe,5);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Pattern Group "+_patternGroup[5][0]+" failed");
    }
    try{
      // Each protocol owns a contiguous run of filter indexes. winmx has 48–55, tftp 56–59, pop3
      // 60–63, rtsp 64–71, ssh 72–75, squid 76–79, irc 80–83 and msm 84–91, and mp2p_out has 92
      // and 94. An index reused by two methods would be sent by both.
      setFilter(session,pe,48,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[48][0]+" failed");
    }
    try{
      setFilter(session,pe,50,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[50][0]+" failed");
    }
    try{
      setFilter(session,pe,52,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[52][0]+" failed");
    }
    try{
      setFilter(session,pe,54,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[54][0]+" failed");
    }
  }

  /**
   * This sends the same layer 7 string 7 and pattern group 5 as winmx_out, so applying both
   * directions sends them twice.
   */
  public void winmx_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      // Contract 19 is the odd partner of winmx_out's 18.
      setBWM(session,pe,19);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[19][0]+" failed");
    }
    try{
      setL7String(session,pe,7);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Layer 7 String"+_layer7strings[7][0]+" failed");
    }
    try{
      setPatternGroup(session,pe,5);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Pattern Group "+_patternGroup[5][0]+" failed");
    }
    try{
      // Odd filters 49–55 mirror the even ones set by winmx_out.
      setFilter(session,pe,49,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[49][0]+" failed");
    }
    try{
      setFilter(session,pe,51,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[51][0]+" failed");
    }
    try{
      setFilter(session,pe,53,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[53][0]+" failed");
    }
    try{
      setFilter(session,pe,55,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[55][0]+" failed");
    }
  }

  /**
   * tftp, pop3, ssh, squid and irc each set one contract and two filters per direction, with no
   * layer 7 string or pattern group.
   */
  public void tftp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      // Contracts continue in out/in pairs. tftp has 20/21, pop3 22/23, rtsp 24/25, ssh 26/27,
      // squid 28/29, irc 30/31 and msm 32/33.
      setBWM(session,pe,20);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[20][0]+" failed");
    }
    try{
      // Filters 56 and 58 go to out and 57 and 59 go to tftp_in.
      setFilter(session,pe,56,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[56][0]+" failed");
    }
    try{
      setFilter(session,pe,58,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[58][0]+" failed");
    }
  }

  public void tftp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,21);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[21][0]+" failed");
    }
    try{
      setFilter(session,pe,57,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[57][0]+" failed");
    }
    try{
      setFilter(session,pe,59,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[59][0]+" failed");
    }
  }

  public void pop3_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,22);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[22][0]+" failed");
    }
    try{
      setFilter(session,pe,60,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[60][0]+" failed");
    }
    try{
      setFilter(session,pe,62,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[62][0]+" failed");
    }
  }

  public void pop3_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,23);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[23][0]+" failed");
    }
    try{
      setFilter(session,pe,61,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[61][0]+" failed");
    }
    try{
      setFilter(session,pe,63,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[63][0]+" failed");
    }
  }

  /**
   * rtsp and msm each set four filters per direction, stepping by two.
   */
  public void rtsp_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,24);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[24][0]+" failed");
    }
    try{
      // Even filters 64–70 go to this method, and odd filters 65–71 go to rtsp_in.
      setFilter(session,pe,64,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[64][0]+" failed");
    }
    try{
      setFilter(session,pe,66,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[66][0]+" failed");
    }
    try{
      setFilter(session,pe,68,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[68][0]+" failed");
    }
    try{
      setFilter(session,pe,70,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[70][0]+" failed");
    }
  }

  public void rtsp_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,25);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[25][0]+" failed");
    }
    try{
      setFilter(session,pe,65,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[65][0]+" failed");
    }
    try{
      setFilter(session,pe,67,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[67][0]+" failed");
    }
    try{
      setFilter(session,pe,69,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[69][0]+" failed");
    }
    try{
      setFilter(session,pe,71,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[71][0]+" failed");
    }
  }

  public void ssh_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,26);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[26][0]+" failed");
    }
    try{
      setFilter(session,pe,72,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[72][0]+" failed");
    }
    try{
      setFilter(session,pe,74,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[74][0]+" failed");
    }
  }

  public void ssh_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,27);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[27][0]+" failed");
    }
    try{
      setFilter(session,pe,73,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[73][0]+" failed");
    }
    try{
      setFilter(session,pe,75,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[75][0]+" failed");
    }
  }

  public void squid_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,28);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[28][0]+" failed");
    }
    try{
      setFilter(session,pe,76,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[76][0]+" failed");
    }
    try{
      setFilter(session,pe,78,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[78][0]+" failed");
    }
  }

  public void squid_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,29);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[29][0]+" failed");
    }
    try{
      setFilter(session,pe,77,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[77][0]+" failed");
    }
    try{
      setFilter(session,pe,79,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[79][0]+" failed");
    }
  }

  public void irc_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,30);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[30][0]+" failed");
    }
    try{
      setFilter(session,pe,80,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[80][0]+" failed");
    }
    try{
      setFilter(session,pe,82,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[82][0]+" failed");
    }
  }

  public void irc_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,31);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[31][0]+" failed");
    }
    try{
      setFilter(session,pe,81,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[81][0]+" failed");
    }
    try{
      setFilter(session,pe,83,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[83][0]+" failed");
    }
  }

  /**
   * msm_out takes the even filters 84–90, and msm_in takes the odd filters 85–91.
   */
  public void msm_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,32);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[32][0]+" failed");
    }
    try{
      setFilter(session,pe,84,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[84][0]+" failed");
    }
    try{
      setFilter(session,pe,86,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[86][0]+" failed");
    }
    try{
      setFilter(session,pe,88,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[88][0]+" failed");
    }
    try{
      setFilter(session,pe,90,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[90][0]+" failed");
    }
  }

  public void msm_in(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,33);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[33][0]+" failed");
    }
    try{
      setFilter(session,pe,85,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[85][0]+" failed");
    }
    try{
      setFilter(session,pe,87,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[87][0]+" failed");
    }
    try{
      setFilter(session,pe,89,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[89][0]+" failed");
    }
    try{
      setFilter(session,pe,91,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[91][0]+" failed");
    }
  }

  /**
   * Two layer 7 string and pattern group pairs are sent, (3,1) and then (6,4), before filters 92
   * and 94. Contract 34 follows the even numbering used by the out methods.
   */
  public void mp2p_out(SnmpSession session, PhysicalElement pe, int port) throws SnmpException
  {
    try{
      setBWM(session,pe,34);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "BWM Contract "+_bwms[34][0]+" failed");
    }
    try{
      // Each string is sent just before its pattern group. If the string fails, the group below is
      // still sent.
      setL7String(session,pe,3);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Layer 7 String"+_layer7strings[3][0]+" failed");
    }
    try{
      setPatternGroup(session,pe,1);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Pattern Group "+_patternGroup[1][0]+" failed");
    }
    try{
      // This is the second pair. It runs even when any step of the first pair failed.
      setL7String(session,pe,6);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Layer 7 String"+_layer7strings[6][0]+" failed");
    }
    try{
      setPatternGroup(session,pe,4);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Pattern Group "+_patternGroup[4][0]+" failed");
    }
    try{
      // Only the even filters 92 and 94 are set here, in keeping with the out methods' even
      // indexes.
      setFilter(session,pe,92,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[92][0]+" failed");
    }
    try{
      setFilter(session,pe,94,port);
    }catch(SnmpException se){
      getLogger().log(Level.WARNING,
                      "Filter "+_filters[94][0]+" failed");
    }
  }

}
