// Stand-in for the GNU inet TFTP daemon's launcher class, the main class fswitch's command line names.
package gnu.inet.tftp;

/** Command line: java gnu.inet.tftp.Tftpd [-root folder] [-port n] [-visible b]. See Tftpd2.main. */
public class Tftpd {
	public static void main(String[] args) throws Exception {
		Tftpd2.main(args);
	}
}
