package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;

import java.awt.Cursor;
import java.awt.EventQueue;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.tree.TreePath;

/* DM Engine. Clients remotely connect to this object.
*   They essentially tell it what args they want to pass to DM's main()
*/

public class DMEngine extends UnicastRemoteObject implements DMIf
	{
    static ResourceBundle _resources=java.util.ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
    static Logger _logger=Logger.getLogger("com.ixrolio.fswitch.dm.DMEngine");

	public DMEngine()
		throws java.rmi.RemoteException
			{};
			
	public void executeTask(final DMIf2 dmif2)
		throws RemoteException
			{
			// The call comes on an RMI thread; the device is opened and shown on the event thread,
			// as Swing needs (off it, the tree and the dialogs can deadlock with it).
			if(!EventQueue.isDispatchThread())
				{
				try
					{
					EventQueue.invokeAndWait(new Runnable()
						{
						public void run()
							{
							try
								{
								executeTask(dmif2);
								}
							catch(RemoteException ex)
								{
								_logger.log(Level.WARNING,_resources.getString("DMEngine 3"),ex);
								}
							}
						});
					}
				catch(Exception ex)
					{
					_logger.log(Level.WARNING,_resources.getString("DMEngine 3"),ex);
					}
				return;
				}
            String[] argv=dmif2.getArgs(); //ATTN: Swing Threading. Alternate way to handling...can
                               // create an array of args in the Listener class. If have -c
                               //or -d community, handle it there
			if(argv!=null)
				{
				String deviceName=null;
				String readCommunity=_resources.getString("DMEngine 1");
				String writeCommunity=_resources.getString("DMEngine 2");
				
				for(int i=0;i<argv.length;i++)
					{
					if(argv[i].charAt(0)=='-')
						{
                        if(argv[i].equals(_resources.getString("DM 17")))
							{ if(i+1<argv.length) readCommunity=argv[++i]; }
                        else if(argv[i].equals(_resources.getString("DM 18")))
							{ if(i+1<argv.length) writeCommunity=argv[++i]; }
						}
					else
						deviceName=argv[i];
					}
				if(deviceName!=null)
					{
					DeviceManager dm=null;
                    JFrame f=null;
					try
						{
						//now, check to see if there's already a device manager for this
						//host. if there is, just unminimize it and bring up
                        dm=DM.getDeviceManager(deviceName);
						if(dm==null)
							{
							dm=DM.getDeviceManager(" "); //just want to get the parent frame
                            f=dm;
							if(NavFrame.isAlive()) f=NavFrame.getInstance();
							
							//have to put a busy sign here because this can take many seconds

                            f.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

							
                            dm.open(deviceName,readCommunity,writeCommunity);
                            dm=DM.getDeviceManager(deviceName);
                            
							if(!DM.allowMultiple()) DM.removeAllDeviceManagersBut(deviceName);
							
							if(NavFrame.isAlive())
								NavFrame.getInstance().getNavTree().addDeviceManager(dm);

                            f.setCursor(Cursor.getDefaultCursor());
							}
						if(NavFrame.isAlive() && dm!=null)
							{
							TreePath path= NavFrame.getInstance().
								getNavTree().getTreePath(dm);
							NavFrame.getInstance().getNavTree().makeSelection(path);
							}
						} 
					catch (Exception ex)
						{
                        dm=DM.getDeviceManager(" ");
						if(f!=null)
                            f.setCursor(Cursor.getDefaultCursor());
							
						_logger.log(Level.WARNING,_resources.getString("DMEngine 3"),ex);
                        DmUtil.errorMessage(dm,ex);
						dm=DM.getDeviceManager(deviceName);
						if(dm!=null)
							{
							DM.removeDeviceManager(deviceName);
                            dm.getView()._statusTimer.stop();
							dm.dispose();
							}
						deviceName=null;
						}
					}
					
				if(NavFrame.isAlive())
					{
					//huh? apparently really can have to pass it BOTH messages to show up

					int state=NavFrame.getInstance().getExtendedState();
					if((state&NavFrame.ICONIFIED)==NavFrame.ICONIFIED)
						NavFrame.getInstance().setExtendedState(NavFrame.NORMAL);
					else
						{
						NavFrame.getInstance().setExtendedState(NavFrame.ICONIFIED);
						NavFrame.getInstance().setExtendedState(state);
						}
						
					NavFrame.getInstance().setVisible(true);
					NavFrame.getInstance().toFront();
					NavFrame.getInstance().requestFocusInWindow();
					}
				}//end if null
			}//end executeTask
	}//end DMEngine
