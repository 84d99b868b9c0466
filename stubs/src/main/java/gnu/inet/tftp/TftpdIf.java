// Stand-in for the GNU inet TFTP daemon's remote control interface: only the members fswitch calls.
package gnu.inet.tftp;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Control of a running TFTP server, bound in the RMI registry as Tftpd2.BIND_NAME.
 */
public interface TftpdIf extends Remote {
	/** Stops the server and ends its process. */
	void killTask() throws RemoteException;

	/** Serves from now on the root folder of the given (configured, not started) server. */
	void changeDirectory(Tftpd2 tftpd) throws RemoteException;
}
