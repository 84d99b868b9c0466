// Stand-in for the GNU inet TFTP daemon (gnu.inet.tftp): only the members fswitch calls, plus running it.
package gnu.inet.tftp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;

/**
 * TFTP server (RFC 1350) for the files of one root folder: read and write requests, 512-byte
 * blocks, each transfer on its own port and thread. Every mode is served as octet (no netascii
 * conversion). Names may not leave the root folder; a write replaces an existing file.
 * Arguments: [-root] folder, -port n (default 69); other "-option value" pairs (e.g. -visible) are ignored.
 * A Tftpd2 is serializable so that a configured one can be handed to a running server.
 */
public class Tftpd2 implements Serializable {
	/** registry name of the running server's TftpdIf */
	public static final String BIND_NAME = "//localhost/TFTPD_GNU";
	private static final int RRQ = 1, WRQ = 2, DATA = 3, ACK = 4, ERROR = 5;
	private static final int BLOCK = 512, TIMEOUT = 3000, RETRIES = 5;

	private volatile File _root = new File(".");
	private int _port = 69;
	private transient volatile DatagramSocket _socket;

	public Tftpd2(String[] args) {
		for (int i = 0; i < args.length; i++) {
			if (!args[i].startsWith("-"))
				_root = new File(args[i]);
			else if (i + 1 < args.length && args[i].equals("-root"))
				_root = new File(args[++i]);
			else if (i + 1 < args.length && args[i].equals("-port"))
				_port = Integer.parseInt(args[++i]);
			else
				i++;
		}
	}

	public File getRoot() { return _root; }
	public void setRoot(File root) { _root = root; }
	public int getPort() { return _port; }

	/** Starts serving in a background thread. */
	public synchronized void start() throws SocketException {
		if (_socket != null)
			return;
		DatagramSocket s = new DatagramSocket(_port);
		_socket = s;
		new Thread(() -> serve(s), "tftpd " + _port).start();
	}

	/** Stops taking requests; transfers under way finish. */
	public synchronized void stop() {
		if (_socket != null)
			_socket.close();
		_socket = null;
	}

	private void serve(DatagramSocket s) {
		byte[] buf = new byte[BLOCK + 4];
		while (true) {
			DatagramPacket p = new DatagramPacket(buf, buf.length);
			try {
				s.receive(p);
			} catch (IOException e) {
				return;	// closed by stop()
			}
			byte[] req = Arrays.copyOf(p.getData(), p.getLength());
			SocketAddress peer = p.getSocketAddress();
			new Thread(() -> transfer(req, peer), "tftp " + peer).start();
		}
	}

	private void transfer(byte[] req, SocketAddress peer) {
		try (DatagramSocket s = new DatagramSocket()) {
			s.connect(peer);
			try {
				int op = u16(req, 0);
				String[] f = new String(req, Math.min(2, req.length), Math.max(0, req.length - 2), StandardCharsets.ISO_8859_1).split("\0");
				File file = f.length > 1 ? resolve(f[0]) : null;
				if ((op != RRQ && op != WRQ) || f.length < 2)
					error(s, 4, "Illegal TFTP operation");
				else if (file == null)
					error(s, 2, "Access violation");
				else if (op == RRQ)
					send(s, file);
				else
					receive(s, file);
			} catch (IOException e) {
				error(s, 0, String.valueOf(e.getMessage()));
			}
		} catch (IOException e) {
			// peer gone
		}
	}

	/** The file named inside the root folder, or null if the name leaves it. */
	private File resolve(String name) throws IOException {
		File root = _root.getCanonicalFile(), file = new File(root, name).getCanonicalFile();
		return file.toPath().startsWith(root.toPath()) && !file.equals(root) ? file : null;
	}

	private void send(DatagramSocket s, File file) throws IOException {
		if (!file.isFile()) {
			error(s, 1, "File not found");
			return;
		}
		try (InputStream in = new FileInputStream(file)) {
			byte[] data = new byte[BLOCK + 4];
			put16(data, 0, DATA);
			for (int block = 1; ; block++) {
				int n = in.readNBytes(data, 4, BLOCK);
				put16(data, 2, block);
				if (exchange(s, new DatagramPacket(data, n + 4), ACK, block) == null || n < BLOCK)
					return;
			}
		}
	}

	private void receive(DatagramSocket s, File file) throws IOException {
		try (OutputStream out = new FileOutputStream(file)) {
			byte[] ack = new byte[4];
			put16(ack, 0, ACK);
			for (int block = 0; ; block++) {
				put16(ack, 2, block);
				DatagramPacket p = exchange(s, new DatagramPacket(ack, 4), DATA, block + 1);
				if (p == null)
					return;
				out.write(p.getData(), 4, p.getLength() - 4);
				if (p.getLength() - 4 < BLOCK) {
					put16(ack, 2, block + 1);
					s.send(new DatagramPacket(ack, 4));
					return;
				}
			}
		}
	}

	/**
	 * Sends out and waits for the packet op with the given block number, sending again on time-outs.
	 * Returns null if none came or the peer sent an error.
	 */
	private static DatagramPacket exchange(DatagramSocket s, DatagramPacket out, int op, int block) throws IOException {
		byte[] buf = new byte[BLOCK + 4];
		DatagramPacket in = new DatagramPacket(buf, buf.length);
		for (int tries = 0; tries < RETRIES; tries++) {
			s.send(out);
			long end = System.currentTimeMillis() + TIMEOUT;
			try {
				while (true) {
					s.setSoTimeout((int) Math.max(1, end - System.currentTimeMillis()));
					in.setLength(buf.length);
					s.receive(in);
					if (in.getLength() >= 4 && u16(buf, 0) == ERROR)
						return null;
					if (in.getLength() >= 4 && u16(buf, 0) == op && u16(buf, 2) == (block & 0xffff))
						return in;
				}
			} catch (SocketTimeoutException e) {
				// send again
			}
		}
		return null;
	}

	private static void error(DatagramSocket s, int code, String msg) throws IOException {
		byte[] m = msg.getBytes(StandardCharsets.ISO_8859_1), p = new byte[m.length + 5];
		put16(p, 0, ERROR);
		put16(p, 2, code);
		System.arraycopy(m, 0, p, 4, m.length);
		s.send(new DatagramPacket(p, p.length));
	}

	private static int u16(byte[] b, int i) { return b.length < i + 2 ? -1 : (b[i] & 0xff) << 8 | b[i + 1] & 0xff; }

	private static void put16(byte[] b, int i, int v) {
		b[i] = (byte) (v >> 8);
		b[i + 1] = (byte) v;
	}

	/** Runs a server and binds its TftpdIf in the local RMI registry (creating one if none runs). */
	public static void main(String[] args) throws Exception {
		Tftpd2 server = new Tftpd2(args);
		server.start();
		Registry r = LocateRegistry.getRegistry();
		try {
			r.list();
		} catch (RemoteException e) {
			r = LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
		}
		r.rebind(BIND_NAME, UnicastRemoteObject.exportObject(new Control(server, r), 0));
	}

	private static class Control implements TftpdIf {
		private final Tftpd2 _server;
		private final Registry _registry;

		Control(Tftpd2 server, Registry registry) {
			_server = server;
			_registry = registry;
		}

		public void killTask() {
			_server.stop();
			try {
				_registry.unbind(BIND_NAME);
			} catch (Exception e) {
				// already gone
			}
			new Thread(() -> {	// let this call return first
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
				}
				System.exit(0);
			}).start();
		}

		public void changeDirectory(Tftpd2 tftpd) { _server.setRoot(tftpd.getRoot()); }
	}
}
