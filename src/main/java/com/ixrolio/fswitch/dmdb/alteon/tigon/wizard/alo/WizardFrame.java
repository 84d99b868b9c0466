/*
 * Builds and runs a Swing wizard that reads a switch's configuration through a provider, lets the
 * user describe ISP links, and writes the result back. The constructor registers empty tables in
 * one DeviceConfig, fills them from the device, and refuses to open if the ISP real group already
 * exists. The panels edit that shared DeviceConfig. executeWizard then adds global settings and
 * allow filters, writes everything, and optionally applies, saves and offers peer sync. ISP rows
 * live in static storage on IspWizardPanel, which is cleared when the wizard finishes or is
 * cancelled, so the next wizard starts empty.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Peer;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.DomainMap;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.DomainRecord;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Filter;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Gateway;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Interface;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Pip;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Port;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.RealGroup;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.RealServer;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.SLBPort;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.StaticRoute;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.VirtualServer;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.VirtualService;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Vlan;
import com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.VlanConfigTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.ui.wizard.Wizard;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.wizard.ConfigGroup;
import com.ixrolio.fswitch.wizard.ConfigTable;
import com.ixrolio.fswitch.wizard.DeviceConfig;
import com.ixrolio.fswitch.wizard.IntegerObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.SnmpProvider;
import com.ixrolio.fswitch.wizard.WizardException;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Image;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class WizardFrame extends Wizard
{
   /**
    * One bundle supplies every window title, message and icon path, plus the ISP group name that
    * both the constructor and executeWizard compare against.
    */
   private static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.resources.Resources");

   /**
    * Used both to read the device's state and to write changes back. It is cast to SnmpProvider
    * wherever session timeouts, retries or the host address are needed.
    */
   private ProviderIf _provider;

   private JFrame     _frame;
   /**
    * Applied after pack in the constructor, so the frame opens at 540 by 600 whatever size pack
    * chose.
    */
   private Dimension  _frameSize;

   /**
    * Stored and returned by the accessors. No other method here reads it or _deviceType.
    */
   private int[] _deviceVersion;
   private int   _deviceType;
   /**
    * The shared model for all panels: the constructor fills it, the panels edit it, and
    * executeWizard writes it to the device.
    */
   private DeviceConfig _config;

   private static Logger _logger =
      Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.WizardFrame");


   // ==============================================================================


   public WizardFrame(ProviderIf provider,
                      int[] deviceVersion,
                      int   deviceType,
                      boolean isCheetah) throws WizardException 
   {
     // These defaults are overwritten a few lines below from the parameters, so they only matter
     // while the frame is being created.
     _deviceVersion = null;
     _deviceType    = 10000;
     _config = null;
     _frame = new JFrame(_resources.getString("WizardFrame 1"));
     _frameSize = new Dimension(540, 600);

      _provider = provider;
      _deviceVersion = deviceVersion;
      _deviceType = deviceType;
      
      // Create the frame and load the icons
      Image backgroundImage = Util.loadIcon(_resources.getString("WizardFrame 2")).getImage();
      setTileImage(backgroundImage);
      _frame.setContentPane(this);
      _frame.setIconImage(Util.loadIcon(_resources.getString("WizardFrame 3")).getImage());
      _frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      
      if(provider != null && provider instanceof SnmpProvider && ((SnmpProvider)provider).getSession() != null) {
         StringBuffer title = new StringBuffer(_frame.getTitle());
         title.append(" - ");
         title.append(((SnmpProvider)provider).getSession().getHostAddress());
         _frame.setTitle(title.toString());
      }

      // Built before the panels, because three of them take _config and edit this same instance.
      _config = new DeviceConfig(provider);

      // Add the panels
      addWizardPanel(new WelcomeWizardPanel(isCheetah, backgroundImage));
      // Panels are shown in the order they are added: welcome, ISPs, outbound, then inbound.
      addWizardPanel(new IspWizardPanel(_config, isCheetah, backgroundImage));
      addWizardPanel(new OutBoundWizardPanel(_config, isCheetah, backgroundImage));
      addWizardPanel(new InBoundWizardPanel(_config, isCheetah, backgroundImage));

      start();

      // pack lays out the panels, and the fixed size set next then overrides the packed
      // dimensions.
      _frame.pack();
      _frame.setSize(_frameSize);

      try 
      {
         // Add objects for update
         VlanConfigTable vlanTable = new VlanConfigTable();
         Vlan vlan = new Vlan();
         vlanTable.setRowTemplate(vlan);
         // Caps VLAN instances at 0xFFE, which is 4094.
         vlanTable.setMaxInstance(0xFFE);

         ConfigTable realTable = new ConfigTable();
         RealServer realServer = new RealServer();
         realTable.setRowTemplate(realServer);

         ConfigTable realGroupTable = new ConfigTable();
         RealGroup realGroup = new RealGroup();
         realGroupTable.setRowTemplate(realGroup);
            
         ConfigTable interfaceTable = new ConfigTable();
         Interface intf = new Interface();
         // On Cheetah devices the interface template is told there is no configured broadcast, so
         // every interface row read shares that setting.
         if (isCheetah) intf.setNoConfiguredBroadcast(true);
         interfaceTable.setRowTemplate(intf);

         ConfigTable portTable = new ConfigTable();
         Port port = new Port();
         portTable.setRowTemplate(port);

         ConfigTable routeTable = new ConfigTable();
         StaticRoute route = new StaticRoute();
         routeTable.setRowTemplate(route);

         ConfigTable gatewayTable = new ConfigTable();
         Gateway gateway = new Gateway();
         gatewayTable.setRowTemplate(gateway);

         ConfigTable filterTable = new ConfigTable();
         Filter filter = new Filter();
         filterTable.setRowTemplate(filter);
         //set the IndexVariable to fltNewCfgIndx so that when we
         //add a new row to fltEntry, this is the field from which
         //we know where to get next available index
         filterTable.setIndexVariable("fltNewCfgIndx");

         ConfigTable slbPortTable = new ConfigTable();
         SLBPort slbPort = new SLBPort();

         // Cheetah only
         ConfigTable pipTable = null;
         // Both stay null unless isCheetah, and they are registered only under the same test, so
         // no null object is ever added to _config.
         IntegerObject pipType = null;
         if (isCheetah)
         {
            // The flag is set on the template before setRowTemplate installs it further down.
            slbPort.setNoProxyAddress(true);
            pipTable = new ConfigTable();
            pipTable.setRowTemplate(new Pip());
            pipType = new IntegerObject("pipNewCfgBaseType");
         }

         slbPortTable.setRowTemplate(slbPort);

         // Add objects for Outbound phase 2
         ConfigTable domaintable = new ConfigTable();
         DomainRecord record = new DomainRecord();
         domaintable.setRowTemplate(record);

         ConfigTable virtualServerTable = new ConfigTable();
         VirtualServer vs = new VirtualServer();
         virtualServerTable.setRowTemplate(vs);

         ConfigTable virtualServiceTable = new ConfigTable();
         VirtualService vservice = new VirtualService();
         virtualServiceTable.setRowTemplate(vservice);

         ConfigTable domainMapTable = new ConfigTable();
         DomainMap dm = new DomainMap();
         domainMapTable.setRowTemplate(dm);

         // Add to device configuration
         _config.addConfigObject("RealGroup_Table", realGroupTable);
         _config.addConfigObject("VLAN_Table", vlanTable);
         _config.addConfigObject("Port_Table", portTable);

         if (isCheetah) _config.addConfigObject("PipType", pipType);

         _config.addConfigObject("RealServer_Table", realTable);
         if (isCheetah) _config.addConfigObject("Pip_Table", pipTable);
         _config.addConfigObject("SLBPort_Table", slbPortTable);

         _config.addConfigObject("Interface_Table", interfaceTable);
         _config.addConfigObject("Gateway_Table", gatewayTable);
         _config.addConfigObject("StaticRoute_Table", routeTable);
         _config.addConfigObject("Filter_Table", filterTable);

         // Add to device configuration for Outbound phase 2
         _config.addConfigObject("VirtualServer_Table",virtualServerTable);
         _config.addConfigObject("VirtualService_Table",virtualServiceTable);
         _config.addConfigObject("DomainRecord_Table", domaintable);
         _config.addConfigObject("DomainMap_Table", domainMapTable);
        
         // Get the current config
         _config.getConfiguration(provider);

         // Check for duplicate groups
         ConfigTable realgroups = (ConfigTable)_config.getConfigObject("RealGroup_Table");
         Iterator rgrows = realgroups.getRows().iterator();
         RealGroup group = null;
         while (rgrows.hasNext())
         {
            group = (RealGroup)rgrows.next();
            // Any existing group whose name equals the ISP group name means the device is already
            // set up this way. The warning is shown and construction fails, so main never makes
            // the frame visible.
            if (group.getName().equals(_resources.getString("IspWizard Panel 43")))
            {
               JOptionPane.showMessageDialog(this,
                   _resources.getString("WizardFrame 4"),
                   _resources.getString("WizardFrame 5"),
                   JOptionPane.WARNING_MESSAGE);
               throw new WizardException(_resources.getString("WizardFrame 6"));
            }
         }
      }
      catch(ProviderException e) 
      {
         // A failed read is logged and aborts construction, so the frame does not open with an
         // incomplete configuration.
         _logger.log(Level.INFO, e.getMessage(), e);
         throw new WizardException(e.getMessage());
      }
   }


   // ==============================================================================

   
   public void setDeviceVersion(int[] deviceVersion)
   {
      // Only stored and returned; nothing else in this class reads the device version.
      _deviceVersion = deviceVersion;
   }

   public int[] getDeviceVersion()
   {
      return _deviceVersion;
   }

   public void setDeviceType(int deviceType)
   {
      _deviceType = deviceType;
   }

   public int getDeviceType()
   {
      return _deviceType;
   }

   public JFrame getFrame()
   {
      return _frame;
   }

   public Dimension getFrameSize()
   {
      return _frameSize;
   }


   // ==============================================================================


   public static void main(String argv[])
   {
      try 
      {
         UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      } 
      catch (Exception e) { }

      // Finish command line processing
      String ia = null;
      String rc = "public";
      String wc = "private";

      for(int i = 0; i < argv.length; i++) 
      {
         switch(i) 
         {
            case 0:
               ia = argv[i];
               break;
            case 1:
               rc = argv[i];
               break;
            case 2:
               wc = argv[i];
               break;
         }
      }

      // The session is opened and given its address and communities before it is handed to the
      // provider below.
      SnmpSession ss = new SnmpSession(null, null);
      try
      {
         ss.open();
         ss.setAddress(InetAddress.getByName(ia));
         ss.setReadCommunity(rc);
         ss.setWriteCommunity(wc);

         // Cheetah Set up
         String[] datFiles =
         {
            "./dats/alteon/aws24/mibAWS24_20_0.dat",
            "./dats/alteon/aws24/mibAAS_20_1_1_0Delta.dat",
            "./dats/alteon/aws24/mibAAS_20_2_1_0Delta.dat",
            "./dats/alteon/aws24/mibAAS_21_0_1_0Delta.dat",
            "./dats/alteon/aws24/mibAAS_21_0_3_4Delta.dat",
            "./dats/alteon/aws24/mibAAS_22_0_1_0Delta.dat"
         };
         
         // Tigon Set up
         String[] tigonDatFiles =
         {
            "./dats/alteon/tigon/mib83223.dat",
            "./dats/alteon/tigon/mib90Delta.dat",
            "./dats/alteon/tigon/mib90352Delta.dat",
            "./dats/alteon/tigon/mib10Delta.dat",
            "./dats/alteon/tigon/mib11_0Delta.dat"
         };

         // Built from the Cheetah MIB list, matching the isCheetah value of true passed to the
         // frame below.
         ProviderIf _provider = new SnmpProvider(ss, null, datFiles);
         // Hands the provider's MIB node and key tables to the session, so the session and
         // provider share the same MIB definitions.
         ss.setMibNodeHashtables(((SnmpProvider)_provider).getMibNodes(),
                                 ((SnmpProvider)_provider).getMibKeys());

         // Fixed version and type values for this test launch. They are only stored in the frame.
         final int[] version = {1, 1, 1, 0};
         final int mType = 0x19;
         final ProviderIf provider = _provider;

         // The frame is built and shown on the event dispatch thread: built on this thread, its
         // text panes can deadlock with the event thread.
         EventQueue.invokeAndWait(new Runnable()
         {
            public void run()
            {
               try
               {
                  // RunnableInner's run is called directly here, on the event thread, so the frame
                  // becomes visible right after it is built. A WizardException, such as the one
                  // raised when the ISP group already exists, is only logged and no window
                  // appears.
                  new RunnableInner(new WizardFrame(provider, version, mType, true)).run();
               }
               catch (WizardException e)
               {
                  _logger.log(Level.INFO, e.getMessage(), e);
               }
            }
         });
      }
      catch(Exception e)
      {
         // Any failure in the setup above, such as an unknown host, invokeAndWait being
         // interrupted, or an error inside run, is logged and main ends.
         _logger.log(Level.INFO, e.getMessage(), e);
      } 
   }


   // ==============================================================================


   static class RunnableInner implements Runnable
   {
      WizardFrame _wizard = null;
      public RunnableInner(WizardFrame wizard)
      {
         _wizard = wizard;
      }

      public void run()
      {
         _wizard.getFrame().setVisible(true);
      }
   }
   


   /**
    * Runs when the user finishes the wizard. It adds global objects and filters, writes the whole
    * DeviceConfig, asks through CompletionDialog whether to apply and save, and reports the
    * result. Whatever happens, the method ends by restoring the cursor and session timeout,
    * clearing the ISP data and disposing the frame. Neither catch rethrows, so that closing step
    * always runs.
    */
   public void executeWizard()
   {
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      // A fallback only. For an SNMP provider it is replaced with the session's real timeout
      // before anything changes it, so the restore at the end writes back the value the session
      // had before.
      int originalTimeout = 3000;
      try 
      {
         ConfigGroup globalObjs = new ConfigGroup();

         // Set up slb mode
         IntegerObject slbMode = new IntegerObject("slbNewCfgGlobalControl");
         slbMode.setInteger(new Integer(2));

         // ----------------------------------------------
         // Set up linklb control to enabled(1)
         IntegerObject llbControl = new IntegerObject("slbNewCfgLinklbState");
         llbControl.setInteger(new Integer(1));

         // Get isp server farm
         ConfigTable realgroups = (ConfigTable)_config.getConfigObject("RealGroup_Table");

         Iterator rgrows = realgroups.getRows().iterator();
         RealGroup group = null;
         // The loop stops on the first group whose name matches the ISP group name, which the ISP
         // panel is expected to have added to the table.
         while (rgrows.hasNext())
         {
            group = (RealGroup)rgrows.next();
            if (group.getName().equals(_resources.getString("IspWizard Panel 43")))
               break;
         }

         // Set up slbNewCfgLinklbRealGroup
         IntegerObject groupInst = new IntegerObject("slbNewCfgLinklbRealGroup");
         // The link group setting takes the first element of the group's instance index.
         groupInst.setInteger(new Integer(group.getInstance()[0]));

         // Set up slbNewCfgVirtMatrixArch
         IntegerObject mtrxArch = new IntegerObject("slbNewCfgVirtMatrixArch");
         mtrxArch.setInteger(new Integer(1));

         // Set up slbNewCfgDirectMode
         IntegerObject direct = new IntegerObject("slbNewCfgDirectMode");
         direct.setInteger(new Integer(1));
         // ----------------------------------------------

         globalObjs.addConfigObject(slbMode);
         globalObjs.addConfigObject(llbControl);
         globalObjs.addConfigObject(groupInst);
         globalObjs.addConfigObject(mtrxArch);
         globalObjs.addConfigObject(direct);

         _config.addConfigObject("ALO_Group", globalObjs);

         // Get ISP rows and ports
         Array isps = IspWizardPanel.getIspData();
         int numisps = isps.size();
         int[] ports = new int [numisps];
         for (int i = 0; i < numisps; i++)
            ports[i] = ((IspData)isps.elementAt(i))._port;

         // Create allow filters for interfaces not on an ISP subnet
         ConfigTable intfTable = (ConfigTable)_config.getConfigObject("Interface_Table");
         Iterator intfRows = intfTable.getRows().iterator();
         Interface tmpIntf = null;

         // An interface on the same subnet as any ISP address is skipped. Each other interface
         // gets its own allow filter, covering the interface's address and mask.
         while (intfRows.hasNext())
         {
            boolean foundIsp = false;
            tmpIntf = (Interface)intfRows.next();
            for (int i = 0; i < numisps; i++)
            {
               IspData tmpIsp = (IspData)isps.elementAt(i);
               
               if (tmpIntf.isInSameSubnet(tmpIsp._ipAddress))
               {
                  foundIsp = true;
                  break;
               }
            }

            if (foundIsp)
               continue;

            ConfigTable filterTable = (ConfigTable)_config.getConfigObject("Filter_Table");
            int[] instance = new int[1];
            // The filter row index comes from the table's next free row, and the filter is named
            // after it; for example, row 12 gives the name "Allow 12".
            instance[0] = filterTable.getNextAvailableRow();
            Filter allowFilter = new Filter(instance, "Allow " + instance[0]);
            allowFilter.setDestIp(tmpIntf.getAddress());
            allowFilter.setDestMask(tmpIntf.getMask());
            allowFilter.setState(3);
            filterTable.addRow(allowFilter);

            // Add Filter for each port not in isp list
            ConfigTable portTable = (ConfigTable)_config.getConfigObject("Port_Table");
            int maxports = (portTable.getMaxEntries())[0];
            boolean found = false;
            // Port numbers run from 1 to the table's maximum. Every port not used by an ISP gets
            // this filter and has filtering turned on. For example, with ISPs on ports 1 and 3 and
            // a maximum of 4, ports 2 and 4 are changed. With two non-ISP interfaces, each of
            // those ports ends up with both filters.
            for (int i = 1; i <= maxports; i++)
            {
               found = false;
               for (int j = 0; j < ports.length; j++)
               {
                  if (ports[j] == i)
                  {
                     found = true;
                     break;
                  }
               }

               if (found)
                  continue;
                  
               instance = new int[1];
               instance[0] = i;
               Port tmpPort = (Port)portTable.getRow(instance);
               tmpPort.addFilter(allowFilter.getInstance()[0]);
               tmpPort.setFiltering(true);
            }
         }

         _logger.log(Level.FINE, _config.getChangeSummary());
         // Writes every changed object in _config to the device, including the ALO_Group added
         // above.
         _config.updateConfiguration(_provider);

         // bring up final page
         CompletionDialog cd = new CompletionDialog(_frame);
         cd.setLocationRelativeTo(_frame);
         // The apply and save choices are read from the dialog after show returns.
         cd.show();
         
         if (_provider instanceof SnmpProvider)
         {
            // Apply and sync can take a long time, so the timeout becomes 48 times the session's
            // value, but never less than 240000 ms. For example, 3000 ms gives 144000, which is
            // raised to 240000; 6000 ms gives 288000, which is kept.
            originalTimeout = ((SnmpProvider)_provider).getSession().getTimeout();
            int timeout = 4 * 60 * 1000;      // 240k minimum
            timeout = originalTimeout * 48;
            if (timeout <= (4 * 60 * 1000))
               timeout = 4 * 60 * 1000;
            ((SnmpProvider)_provider).getSession().setTimeout(timeout);
         }
         
         if (cd.isApplySelected())
         {
            // bring up apply and save
            IntegerObject apply = new IntegerObject("agApplyConfiguration");
            apply.setInteger(new Integer(2));

            // Retry on timeout, up to the session's retry count
            boolean timeout = false;
            Exception pex = null;
            if (_provider instanceof SnmpProvider)
            {
               int retries = ((SnmpProvider)_provider).getSession().getRetries();
               // A failure whose message starts with the timeout text uses up one retry and the
               // write is sent again. Any other failure is rethrown to the catches below. After
               // one success the loop ends with timeout false. If the session has zero retries,
               // the loop never runs and the code goes straight to the apply check.
               while (retries > 0)
               {
                  try
                  {
                     apply.updateConfiguration(_provider);
                  }
                  catch (Exception pe)
                  {
                     if (pe.getMessage() != null && pe.getMessage().startsWith(_resources.getString("WizardFrame 7")))
                     {
                        timeout = true;
                        pex = pe;
                        retries--;
                        continue;
                     }
                     throw pe;
                  }
                  timeout = false;
                  break;
               }

               // Every retry timed out, so the last timeout exception is thrown to the catches
               // below after the timeout and cursor are reset.
               if (timeout)
               {
                  // Timeout on apply
                  if (_provider instanceof SnmpProvider)
                     ((SnmpProvider)_provider).getSession().setTimeout(originalTimeout);
                  setCursor(Cursor.getDefaultCursor());
                  throw pex;
               }
            }

            // Save is only offered once the device confirms that apply finished.
            if (applyWorked())
            {
               if (cd.isSaveSelected())
               {
                  IntegerObject save = new IntegerObject("agSaveConfiguration");
                  save.setInteger(new Integer(2));
                  // Written only after a confirmed apply, with its own call, and without the retry
                  // loop used for apply.
                  save.updateConfiguration(_provider);

                  setCursor(Cursor.getDefaultCursor());
                  JOptionPane.showMessageDialog(this,
                     _resources.getString("WizardFrame 8"),
                     _resources.getString("WizardFrame 9"),
                     JOptionPane.INFORMATION_MESSAGE);
               }
               else
               {
                  setCursor(Cursor.getDefaultCursor());
                  JOptionPane.showMessageDialog(this,
                     _resources.getString("WizardFrame 10"),
                     _resources.getString("WizardFrame 11"),
                     JOptionPane.INFORMATION_MESSAGE);
               }
                
               if (_provider instanceof SnmpProvider)
               {
                  // close actual configuration windows bound to this provider
                   DeviceManager manager =
                       DM.findDeviceManager(((SnmpProvider)_provider).getSession());
                  
                  if (manager != null)
                  {            
                     DialogListener.closeConfigureAndMonitorWindowsOnApply(manager);
                  }
               }
            }
            else
            {
               setCursor(Cursor.getDefaultCursor());
               JOptionPane.showMessageDialog(this,
                  _resources.getString("WizardFrame 12"),
                  _resources.getString("WizardFrame 13"),
                  JOptionPane.ERROR_MESSAGE);
            }
         }
      }
      catch (ProviderException e) 
      {
         _logger.log(Level.INFO, e.getMessage(), e);
         JOptionPane.showMessageDialog(this,
            _resources.getString("WizardFrame 14"),
            _resources.getString("WizardFrame 15"),
            JOptionPane.ERROR_MESSAGE);
      } 
      catch (Exception e) {
         _logger.log(Level.INFO, e.getMessage(), e);
      }

      setCursor(Cursor.getDefaultCursor());
      if (_provider instanceof SnmpProvider)
         ((SnmpProvider)_provider).getSession().setTimeout(originalTimeout);

      _logger.log(Level.FINE, _resources.getString("WizardFrame 16"));
      // Clears the static ISP rows so the next wizard does not see them.
      IspWizardPanel.clearIspData();
      _frame.dispose();
   }

   // tests to determine if apply worked or not
   private boolean applyWorked()
   {
      IntegerObject apply = new IntegerObject("agApplyPending");
      try
      {
         apply.getConfiguration(_provider);
      }
      catch (ProviderException pe)
      {
         return false;
      }

      int applyStatus = apply.getInteger();
      if ((applyStatus == 1) || (applyStatus == 2))
      {
         return false;
      }

      checkVRRPSync();
      return true;

  }

   // If there are peer devices, check for config sync setting
   private void checkVRRPSync()
   {
      int originalTimeout = 3000;
      if (_provider instanceof SnmpProvider)
      {
         originalTimeout = ((SnmpProvider)_provider).getSession().getTimeout();
         int timeout = 4 * 60 * 1000;      // 240k minimum
         timeout = originalTimeout * 48;
         if (timeout <= (4 * 60 * 1000))
            timeout = 4 * 60 * 1000;
         ((SnmpProvider)_provider).getSession().setTimeout(timeout);
      }
      try
      {
         ConfigTable syncTable = new ConfigTable();
         Peer peer = new Peer();
         syncTable.setRowTemplate(peer);
         // The peer table is not part of _config, so it is read here on its own with a fresh
         // table.
         syncTable.getConfiguration(_provider);

         // No peers, nothing to sync
         int peerLen = syncTable.getSize();
         if (peerLen == 0)
            return;

         Iterator peers = syncTable.getRows().iterator();
         // Stops on the first enabled peer. If none is enabled, peer is left as the last row read,
         // and the check that follows returns.
         while (peers.hasNext())
         {
            peer = (Peer)peers.next();
            if (peer.isEnabled())
               break;
         }

         // Peer is not enabled, just leave
         if (!peer.isEnabled())
            return;

            // Bring sync message up and let the user decide
         if (JOptionPane.showConfirmDialog(_frame,
             _resources.getString("WizardFrame 19"),
             _resources.getString("WizardFrame 20"),
             JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
         {
            return;
         }

         IntegerObject valCont = new IntegerObject("slbOperConfigSync");
         valCont.setInteger(new Integer(2));

         // Retry on timeout, up to the session's retry count
         boolean timeout = false;
         Exception pex = null;

         if (_provider != null && _provider instanceof SnmpProvider)
         {
            int retries = ((SnmpProvider)_provider).getSession().getRetries();
            while (retries > 0)
            {
               try
               {
                  // Unlike apply, a non-timeout failure is shown to the user and the loop then
                  // breaks as if it had succeeded, so the method still returns normally.
                  valCont.updateConfiguration(_provider);
               }
               catch (Exception pe)
               {
                  _logger.log(Level.FINE, pe.getMessage(), pe);
                  if (pe.getMessage() != null && pe.getMessage().startsWith(_resources.getString("WizardFrame 7")))
                  {
                     timeout = true;
                     pex = pe;
                     retries--;
                     continue;
                  }
                  Util.errorMessage(_frame, pe);
               }
               timeout = false;
               break;
            }

            // Only reached after every retry timed out. The last exception is shown rather than
            // thrown, so applyWorked still reports success.
            if (timeout)
            {
              // Timeout on sync
              if (_provider instanceof SnmpProvider)
                 ((SnmpProvider)_provider).getSession().setTimeout(originalTimeout);
              setCursor(Cursor.getDefaultCursor());
              Util.errorMessage(_frame, pex);
            }
         }
      }
      catch (ProviderException pe)
      {
         _logger.log(Level.FINE, pe.getMessage(), pe);
      }
   }

   /**
    * After the base class moves to the previous panel, the frame title follows that panel. A panel
    * with a null title keeps the current title.
    */
   protected void back()
   {
      super.back();
      _logger.log(Level.FINE, _resources.getString("WizardFrame 17"));

      String newTitle = _currentPanel.getTitle();
      if (newTitle != null)
         _frame.setTitle(newTitle);
   }

   /**
    * Works the same way as back: if the panel now shown has a title, it replaces the frame title.
    */
   protected void next()
   {
      super.next();
      _logger.log(Level.FINE, _resources.getString("WizardFrame 17"));

      String newTitle = _currentPanel.getTitle();
      if (newTitle != null)
         _frame.setTitle(newTitle);
   }

   /**
    * Clears the static ISP rows and disposes the frame, as executeWizard does. No changes are
    * written to the device.
    */
   protected void cancel()
   {
      super.cancel();
      _logger.log(Level.FINE, _resources.getString("WizardFrame 18"));
      IspWizardPanel.clearIspData();
      _frame.dispose();
   }
}
