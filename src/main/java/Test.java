/*
 * Drives an SNMP session against one switch to read and extend a table of Pip rows. Command-line
 * arguments give the host address and, optionally, the read and write community strings. A
 * provider built over a list of MIB data files supplies its node and key tables to the session
 * before any table is read. The Pip table is fetched, printed, given four new rows, committed
 * through the same provider and printed again.
 */
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Pip;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.wizard.ConfigTable;
import com.ixrolio.fswitch.wizard.DeviceConfig;
import com.ixrolio.fswitch.wizard.SnmpProvider;

import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * This class includes a main driver for testing generic Configuration
 * components
 *
 */
public class Test {
  /**
   * Test code to bring up a configuration object on a specific host,
   * using a specific community strings
   *
   */
  public static void main(String []argv) {
    String addrStr = null;
    String readComm = "public";
    String writeComm = "private";

    // Arguments are positional: the first is the address, the second replaces "public" and the
    // third replaces "private". Any further arguments are ignored, so a single argument keeps both
    // default communities.
    for (int i = 0; i < argv.length; i++)
      switch (i) {
      case 0:
        addrStr = argv[i];
        break;
      case 1:
        readComm = argv[i];
        break;
      case 2:
        writeComm = argv[i];
        break;
      }

    SnmpSession session = new SnmpSession(null, null);

    try {
      session.open();
    } catch (SocketException se) {
      se.printStackTrace();
      // A socket failure on open ends the process with status 1 before any address is resolved.
      System.exit(1);
    }

    try {
      // With no arguments addrStr is still null, which InetAddress resolves to the loopback
      // address.
      session.setAddress(InetAddress.getByName(addrStr));
      session.setReadCommunity(readComm);
      session.setWriteCommunity(writeComm);

      String tigonDatFiles[] = { "./dats/alteon/tigon/mib83223.dat",
                                 "./dats/alteon/tigon/mib90Delta.dat",
                                 "./dats/alteon/tigon/mib90352Delta.dat",
                                 "./dats/alteon/tigon/mib10Delta.dat",
                                 "./dats/alteon/tigon/mib11_0Delta.dat" };

      String cheetahDatFiles[] = { "./dats/alteon/aws24/mibAWS24_20_0.dat",
                                   "./dats/alteon/aws24/mibAAS_20_1_1_0Delta.dat",
                                   "./dats/alteon/aws24/mibAAS_20_2_1_0Delta.dat",
                                   "./dats/alteon/aws24/mibAAS_21_0_1_0Delta.dat",
                                   "./dats/alteon/aws24/mibAAS_21_0_3_4Delta.dat",
                                   "./dats/alteon/aws24/mibAAS_22_0_1_0Delta.dat" };

      SnmpProvider snmpProvider = new SnmpProvider(session, null,
                                                   cheetahDatFiles);

      System.out.println("");

      // The session takes its node and key tables from the provider, so this call must follow the
      // provider's construction.
      session.setMibNodeHashtables(snmpProvider.getMibNodes(), 
                                   snmpProvider.getMibKeys());

      try {
        // Get Device Configuration
        DeviceConfig deviceConfig = new DeviceConfig(snmpProvider);

        // Create a configuration table for the Pip
        ConfigTable pipTable = new ConfigTable();
        // The Pip template is set before getConfiguration, which reads the rows through the
        // provider.
        pipTable.setRowTemplate(new Pip());
        pipTable.getConfiguration(snmpProvider);

        System.out.println(pipTable.toString());

        // Each index has four ints that differ only in the first one: 10, 20, 30 and 40.
        int []index1 = {10, 10, 10, 10};
        int []index2 = {20, 10, 10, 10};
        int []index3 = {30, 10, 10, 10};
        int []index4 = {40, 10, 10, 10};

        // Add new rows in the PIP table
        Pip pipRow = new Pip(1, index1, null);
        pipRow.addPortOrVlan(1);
        pipRow.addPortOrVlan(2);
        pipRow.addPortOrVlan(3);
        pipRow.setState(3);
        pipTable.addRow(pipRow);
        
        pipRow = new Pip(2, index2, null);
        pipRow.addPortOrVlan(4);
        pipRow.addPortOrVlan(5);
        pipRow.addPortOrVlan(6);
        pipRow.setState(3);
        pipTable.addRow(pipRow);

        // Rows three and four use the index-only constructor and add no ports or VLANs.
        pipRow = new Pip(index3);
        pipRow.setState(3);
        pipTable.addRow(pipRow);

        pipRow = new Pip(index4);
        pipRow.setState(3);
        pipTable.addRow(pipRow);

        // Commit
        pipTable.updateConfiguration(snmpProvider);

        System.out.println(pipTable.toString());
      } catch (Exception fe) {
        // Failures in the table work are caught here, so the session is still closed afterwards.
        fe.printStackTrace();
      }
      
    } catch (UnknownHostException uhe) {
      uhe.printStackTrace();
    } catch (Exception e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
    }

    // Reached after any caught exception in the outer block, so the session is closed before the
    // exit with status 0.
    session.close();
    System.exit(0);
  }
}
