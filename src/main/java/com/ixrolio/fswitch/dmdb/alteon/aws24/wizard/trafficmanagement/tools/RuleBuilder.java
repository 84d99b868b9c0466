package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.RuleNode;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.jgoodies.forms.builder.ButtonBarBuilder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;

/**
 * The <code>RuleBuilder</code> class defines the main class of the editor
 * application. The RuleBuilder adds a frame to the screen and has a menubar
 * with a File menu that contains Open, New, Save and Save As menu items. The
 * RuleBuilder also has a tree panel and a property panel. The tree will render
 * an icon for all of the signature file items. The property panel will change
 * as the user selects nodes of different types on the tree.
 * <p>
 * The JAXB run-time library is used in the RuleBuilder to Marshall Java objects
 * into signature files and to Unmarshall signature files into Java objects. The
 * RuleBuilder's <code>_jaxbContext</code> is initialized in the constructor.
 * </p>
 */
public class RuleBuilder extends JFrame implements Runnable, ActionListener, TreeSelectionListener
{
    /**
     * Shared bundle for the tools package. It is loaded once with the class, so a missing bundle
     * makes class initialization fail.
     */
    static ResourceBundle                    _resources              = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools.resources.Resources");
    private String                           _helpDirectory          = null;
    // the size of the RuleBuilder frame
    private Dimension                        _frameSize              = new Dimension(780, 600);
    // the Signature controlled by the RuleBuilder
    private Signature                        _signature;
    // the Signature file controlled by the RuleBuilder
    private File                             _signatureFile;
    // the JAXB context for Signature files
    private JAXBContext                      _jaxbContext;

    // set when the RuleBuilder is started through main()
    public boolean                           _startFromMain          = false;

    /**
     * RulePanel uses the same logger name, so both classes log through one logger.
     */
    static Logger                            _logger                 = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.tools.RuleBuilder");

    // components controlled by the RuleBuilder
    private JTree                            _tree;
    private RuleBuilderPanel                 _propertyPanel;
    private JPanel                           _propertyEditor;
    private JMenuItem                        _saveMenuItem;
    private JMenuItem                        _saveAsMenuItem;
    private JButton                          _applyButton;
    private JPanel                           _propertyButtonPanel;

    // a flag indicating whether the Signature has been modified
    // by the user; it is set false at file open/save/new
    private boolean                          _modified               = false;

    /**
     * Constructs a new <code>RuleBuilder</code> Frame by first setting the
     * window title to "Signature File Rule Editor" and then creating the JAXB
     * context for the signature classes. An InvokeLater is used to create
     * and run the Swing GUI. The constructor will be used when the RuleBuilder
     * is being used from a stand alone application or from another package.
     * 
     * @param helpDirectory the root directory in which the html help files
     *        and images should be located.
     */
    public RuleBuilder(String helpDirectory) {
        // The frame gets its title here but is not shown until run() executes on the event thread.
        super("Signature File Rule Editor");

        // save the root directory for the help files
        _helpDirectory = helpDirectory;

        // make sure that Util has a class set-up
        // this is important when the Rule Builder is being used
        // by another application
        if (Util.getClazz() == null) {
            // The class is only set when none is registered yet, so a setting made earlier by a
            // host application is kept.
            Util.setClass(getClass());
        }

        // initialize the JAXBContext for signatures
        try {
            // The context covers every class in the xml package. Loading, saving and
            // ObjectFactory-created objects all go through it.
            _jaxbContext = JAXBContext.newInstance("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml");
        } catch (JAXBException je) {
            _logger.log(Level.FINE, je.getMessage(), je);
            JOptionPane.showMessageDialog(this, "Unable to initialize XML infrastructure.", "Fatal Error", JOptionPane.WARNING_MESSAGE);
            // System.exit ends the whole JVM, so an application that embeds this editor also
            // terminates here.
            System.exit(0);
        }

        // invoke the InvokeLater command to create the GUI
        SwingUtilities.invokeLater(this);

    }

    /**
     * Returns the help file directory.
     * 
     * @return the help file directory provided with the constructor.
     */
    public String getHelpDirectory() {
        return _helpDirectory;
    }

    /**
     * Returns the Jtree component of the RuleBuilder.
     * 
     * @return the Jtree component of the RuleBuilder
     */
    public JTree getTree() {
        return _tree;
    }

    /**
     * Returns the the root node of the Signature file being edited by this
     * <code>RuleBuilder</code>.
     * 
     * @return the Signature object of the Signature file being edited by this
     *         <code>RuleBuilder</code>.
     */
    public Signature getSignature() {
        return _signature;
    }

    /**
     * Sets the <code>Signature</code> object for this <code>RuleBuilder</code>.
     * 
     * @param signature the <code>Signature</code> object which is to be edited
     *        by this <code>RuleBuilder</code>.
     */
    public void setSignature(Signature signature) {
        _signature = signature;
    }

    /**
     * Builds the GUI, and the Menubar for the <code>RuleBuilder</code> Frame
     * and positions them. This run method is executed using invokeLater. The
     * <code>RuleBuilder</code> frame size is set to
     * <code>frameSize = new Dimension(780, 600)</code>.
     */
    public void run() {

        // set the menubar
        setJMenuBar(buildMenuBar());

        // add the gui elements
        getContentPane().add(buildGui());

        // set the program icon
        String icon = "bitmaps/AlteonEMS.gif";
        setIconImage(Util.loadIcon(icon).getImage());

        // dispose the frame when it is closed
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // preferred size
        pack();
        // set the size of this window
        setSize(_frameSize);
        // The frame is shown after pack() and the fixed size, so it first appears at 780 x 600
        // whatever its preferred size.
        setVisible(true);
    }

    /**
     * Builds the <code>RuleBuilder</code> menu bar. The File Menu contains the
     * Open, New, Save and Save As menu items.
     * 
     * @return the built menubar
     */
    private JMenuBar buildMenuBar() {

        JMenuBar menuBar = new JMenuBar();
        JMenu fileMenu = new JMenu("File"); //TODO resources
        fileMenu.setMnemonic(KeyEvent.VK_F);

        menuBar.add(fileMenu);

        JMenuItem menuItem = new JMenuItem("Open", Util.loadIcon("bitmaps/Open24.gif"));
        menuItem.setMnemonic(KeyEvent.VK_O);
        // actionPerformed reads only the first character of each command, so the four commands
        // must start with different letters.
        menuItem.setActionCommand("open");
        menuItem.addActionListener(this);
        fileMenu.add(menuItem);

        menuItem = new JMenuItem("New", Util.loadIcon("bitmaps/New24.gif"));
        menuItem.setMnemonic(KeyEvent.VK_N);
        menuItem.setActionCommand("new");
        menuItem.addActionListener(this);
        fileMenu.add(menuItem);

        menuItem = new JMenuItem("Save", Util.loadIcon("bitmaps/Save24.gif"));
        _saveMenuItem = menuItem;
        menuItem.setMnemonic(KeyEvent.VK_S);
        menuItem.setActionCommand("save");
        menuItem.addActionListener(this);
        // Save and Save As start disabled. Open or New enables them.
        menuItem.setEnabled(false);
        fileMenu.add(menuItem);

        menuItem = new JMenuItem("Save As", Util.loadIcon("bitmaps/Save24.gif"));
        _saveAsMenuItem = menuItem;
        menuItem.setMnemonic(KeyEvent.VK_A);
        // Command "as" is dispatched by its leading 'a'.
        menuItem.setActionCommand("as");
        menuItem.addActionListener(this);
        menuItem.setEnabled(false);
        fileMenu.add(menuItem);

        return menuBar;
    }

    /**
     * Builds the <code>RuleBuilder</code> Gui. The Tree and property
     * panels are added to a JSplitPane. The default tree contains a single
     * node titled 'Edit or Create a Signature File'.
     * 
     * @return the built RuleBuilder Gui
     */
    private JComponent buildGui() {
        // The root is hidden. Its one child is the placeholder shown before any signature is
        // loaded.
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        root.add(new DefaultMutableTreeNode("Edit or Create a Signature File"));

        _tree = new JTree(root);
        _tree.setRootVisible(false);
        _tree.setShowsRootHandles(true);
        _tree.setBackground(Color.white);
        _tree.setCellRenderer(new RuleBuilderTreeCellRenderer());
        _tree.addMouseListener(new TreeMouseListener(this));
        // Several nodes may be selected, but valueChanged shows an editing panel only when exactly
        // one is selected.
        _tree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        _tree.addTreeSelectionListener(this);

        // This construction will force an empty Property Panel when
        // the program is initially launched
        buildPropertyEditor(new EmptyPanel());

        JSplitPane splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(_tree), _propertyEditor);
        splitter.setOneTouchExpandable(true);

        return splitter;
    }

    /*
     * Build the Signature Property Editor from the panel of the given
     * RuleBuilderPanel and the Apply button bar.
     */
    private void buildPropertyEditor(RuleBuilderPanel ruleBuilderPanel) {
        // The editor container and the Apply bar are built once and reused. displayPanel removes
        // them and this method adds them back.
        if (_propertyEditor == null) {
            _propertyEditor = new JPanel();
            _propertyEditor.setLayout(new GridBagLayout());
        }
        if (_propertyButtonPanel == null) {
            // Apply starts disabled. valueChanged enables it only for node types that have an
            // editing panel.
            _applyButton = new JButton("Apply");
            _applyButton.addActionListener(this);
            _applyButton.setEnabled(false);
            ButtonBarBuilder buttonBarBuilder = new ButtonBarBuilder();
            buttonBarBuilder.addGridded(_applyButton);
            _propertyButtonPanel = buttonBarBuilder.getPanel();
        }
        JComponent editPanel = ruleBuilderPanel.getPanel();
        // Row 0 takes all extra space. Row 1 keeps the Apply bar at its preferred size.
        DialogUtil.constrain(_propertyEditor, editPanel, new GridBagConstraints(), 0, 0, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        DialogUtil.constrain(_propertyEditor, _propertyButtonPanel, new GridBagConstraints(), 0, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.CENTER);
    }

    /**
     * The valueChanged method is invoked when the tree selection changes.
     * If the previous property panel was modified, the user is asked whether
     * to keep the changes. Then the property panel matching the type of the
     * selected node is displayed.
     * 
     * @param e Treeselectionevent
     */
    public void valueChanged(TreeSelectionEvent e) {

        // if something has been modified, then prompt to save the changes
        if (_propertyPanel != null && _propertyPanel.isModified()) {
            // The prompt is about the panel being left, so it must run before _propertyPanel is
            // replaced below.
            if (JOptionPane.showConfirmDialog(this, "Do you want to save the changes you made on the previous node?", // TODO resources
                    "Save Changes?",
                    JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                // if data is not valid, notify and exit with no changes
                if (_propertyPanel.validateData()) {
                    // finish writes the fields into the Signature objects. The file is only marked
                    // modified, not saved.
                    _propertyPanel.finish();
                    _modified = true;
                } else {
                    // The unsaved edits lived only in the panel that is about to be replaced.
                    JOptionPane.showMessageDialog(this, "Entered data was not valid. All changes are lost.", // TODO resources
                            "Data Validation Error", JOptionPane.WARNING_MESSAGE);
                    // exit with no changes
                }
            }
        }

        DefaultMutableTreeNode node = null;
        // With zero or several nodes selected, node stays null and the empty panel is shown.
        int numSelected = _tree.getSelectionCount();
        if (numSelected == 1) {
            node = (DefaultMutableTreeNode) _tree.getLastSelectedPathComponent();
        }

        if (node instanceof SignatureNode) {
            _propertyPanel = new SignaturePanel(((SignatureNode) node).getSignature());
            displayPanel(_propertyPanel);
            _applyButton.setEnabled(true);
        } else if (node instanceof RuleNode) {
            _propertyPanel = new RulePanel(((RuleNode) node).getRule());
            displayPanel(_propertyPanel);
            _applyButton.setEnabled(true);
        } else if (node instanceof FilterNode) {
            _propertyPanel = new FilterPanel(((FilterNode) node).getFilter());
            displayPanel(_propertyPanel);
            _applyButton.setEnabled(true);
        } else if (node instanceof ContractNode) {
            _propertyPanel = new ContractPanel(((ContractNode) node).getContract());
            displayPanel(_propertyPanel);
            _applyButton.setEnabled(true);
        } else if (node instanceof PatternGroupNode) {
            _propertyPanel = new PatternGroupPanel(((PatternGroupNode) node).getPatternGroup());
            displayPanel(_propertyPanel);
            _applyButton.setEnabled(true);
        } else if (node instanceof PatternNode) {
            _propertyPanel = new PatternPanel(((PatternNode) node).getPattern());
            displayPanel(_propertyPanel);
            _applyButton.setEnabled(true);
        } else {
            // The empty panel is not stored in _propertyPanel, so the last editing panel stays the
            // one checked for unsaved changes.
            displayPanel(new EmptyPanel());
            _applyButton.setEnabled(false);
        }
    }

    /**
     * Display the appropriate properties panel.
     */
    public void displayPanel(RuleBuilderPanel panel) {
        // Both children are removed before rebuilding. Otherwise the old and new panels would
        // share grid cell 0,0.
        _propertyEditor.removeAll();
        buildPropertyEditor(panel);
        // Revalidate and repaint are needed because the children change while the frame is
        // visible.
        _propertyEditor.revalidate();
        _propertyEditor.repaint();
    }

    /**
     * The actionPerformed method is invoked by the Java runtime system when the
     * Apply Button is pushed in the property panel, or when a Save, Save As,
     * New, or Open menu item is selected.
     */
    // TODO Change to Resources.
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        // Changes reach the Signature only after validation. On failure nothing is written and
        // _modified is left unchanged.
        if (source == _applyButton) {
            if (_propertyPanel.validateData()) {
                _propertyPanel.finish();
                _modified = true;
            }
        } else if (source instanceof AbstractButton) {

            String action = ((AbstractButton) source).getActionCommand();

            // Dispatch on the first character of the command: o open, n new, s save, a save as.
            switch (action.charAt(0)) {
            case 'o': {
                // a modified signature must be saved before loading another
                if (_signature != null && _modified == true) {
                    // show an error message and exit
                    JOptionPane.showMessageDialog(this, "Please save the current file before editing another.", "File Open Error", JOptionPane.WARNING_MESSAGE);
                    return;
                }
                // The chooser starts in the working directory of the JVM.
                JFileChooser chooser = new JFileChooser(System.getProperty("user.dir"));
                chooser.setDialogTitle("Open Signature File to Edit");
                chooser.setDialogType(JFileChooser.OPEN_DIALOG);
                if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                    File selectedFile = chooser.getSelectedFile();
                    if (selectedFile != null) {
                        // load the file
                        Signature loaded = loadSignatureFile(selectedFile);
                        if (loaded != null) {
                            _signatureFile = selectedFile;
                            _signature = loaded;
                            _tree.setModel(new SignatureTreeModel(_signature, new DefaultMutableTreeNode("Root")));
                            _saveMenuItem.setEnabled(true);
                            _saveAsMenuItem.setEnabled(true);
                            // A signature that was just loaded has no pending changes.
                            _modified = false;
                        }
                    }
                }
                break;
            }
            case 'n': {
                // a modified signature must be saved before creating another
                if (_signature != null && _modified == true) {
                    // show an error message and exit
                    JOptionPane.showMessageDialog(this, "Please save the current file before creating another.", "File Open Error", JOptionPane.WARNING_MESSAGE);
                    return;
                }
                try {
                    ObjectFactory objFactory = new ObjectFactory();
                    _signature = objFactory.createSignature();
                    // New signatures are stamped with version 2, the only version
                    // loadSignatureFile accepts without a warning.
                    _signature.setVersion(2);
                    _signature.setCreationDate(new GregorianCalendar());
                    _tree.setModel(new SignatureTreeModel(_signature, new DefaultMutableTreeNode("Root")));
                    // A new signature has no file bound to it yet, so only Save As is offered.
                    // Save As then binds one.
                    _saveMenuItem.setEnabled(false);
                    _saveAsMenuItem.setEnabled(true);
                    _modified = false;
                } catch (JAXBException je) {
                    _logger.log(Level.FINE, je.getMessage(), je);
                    JOptionPane.showMessageDialog(this, "Unable to create a new Signature file.", "File Create Error", JOptionPane.WARNING_MESSAGE);
                }
                break;
            }
            case 's': {
                if (_signature == null) {
                    JOptionPane.showMessageDialog(this, "There is no open Signature file to save", "File Save Error", JOptionPane.WARNING_MESSAGE);
                    return;
                }
                // attempt to save the file
                saveSignatureFile(_signatureFile);
                break;
            }
            case 'a': {
                if (_signature == null) {
                    JOptionPane.showMessageDialog(this, "There is no open Signature file to save", "File Save Error", JOptionPane.WARNING_MESSAGE);
                    return;
                }
                // The chooser starts at the current file. With a null file it starts at the
                // default directory.
                JFileChooser chooser = new JFileChooser(_signatureFile);
                chooser.setDialogTitle("Save Signature File As");
                chooser.setDialogType(JFileChooser.SAVE_DIALOG);
                if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
                    File file = chooser.getSelectedFile();
                    if (file != null) {
                        saveSignatureFile(file);
                        // saveSignatureFile reports errors without throwing, so this file becomes
                        // the Save target whether or not the write succeeded.
                        _signatureFile = file;
                        _saveMenuItem.setEnabled(true);
                    }
                }
                break;
            }
            default:
                break;
            }
        }
    }

    /**
     * Load a Signature file from the provided <code>File</code>.
     * 
     * @param file the file containing a XML document conforming to the Signature
     *        schema
     * @return a <code>Signature</code> object built to the schema
     */
    public Signature loadSignatureFile(File file) {

        Signature signature = null;
        try {
            Unmarshaller unmarshaller = _jaxbContext.createUnmarshaller();
            // With validation on, documents that do not match the schema end up as
            // UnmarshalException.
            unmarshaller.setValidating(true);
            try {
                signature = (Signature) unmarshaller.unmarshal(file);
            } catch (UnmarshalException ue) {
                _logger.log(Level.FINE, ue.getMessage(), ue);
                JOptionPane.showMessageDialog(this, "Unable to interpret the file", "File Open Error", JOptionPane.WARNING_MESSAGE);
            }
            // A different version is only reported. The signature is still returned and loaded.
            if (signature != null && signature.getVersion() != 2) {
                JOptionPane.showMessageDialog(this, "Unsupported Schema Version", "File Open Error", JOptionPane.WARNING_MESSAGE);
            }
        } catch (JAXBException je) {
            // A failure to create the unmarshaller is only logged. null is returned without a
            // dialog.
            _logger.log(Level.FINE, je.getMessage(), je);
        }
        return signature;
    }

    /**
     * Save the signature file to the provided <code>File</code>. If the file
     * already exists, it is deleted before the new contents are written.
     * 
     * @param file the <code>File</code> to be saved
     */
    public void saveSignatureFile(File file) {

        try {
            Marshaller marshaller = _jaxbContext.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            // The schema location is written as a relative path, e.g. "tm/Signatures.xsd".
            marshaller.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION, buildFileName("tm", "Signatures.xsd"));

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            marshaller.marshal(_signature, bos);

            if (file.exists()) {
                // Any existing file is removed first so the new content fully replaces it.
                file.delete();
            }

            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bos.writeTo(fos);
            } finally {
                fos.close();
            }
            // The flag is cleared only after marshalling and close succeed. Any exception leaves
            // it as it was.
            _modified = false;
        } catch (IOException ioe) {
            JOptionPane.showMessageDialog(this, ioe.getMessage(), "Error - File Not Saved", JOptionPane.WARNING_MESSAGE); // TODO resources
            _logger.log(Level.FINE, ioe.getMessage(), ioe);
        } catch (JAXBException je) {
            JOptionPane.showMessageDialog(this, je.getMessage(), "Error - File Not Saved", JOptionPane.WARNING_MESSAGE);
            _logger.log(Level.FINE, je.getMessage(), je);
        }

    }

    /*
     * Build a filename of the form: path/fileName
     */
    private String buildFileName(String path, String fileName) {
        // Example: ("tm", "Signatures.xsd") gives "tm/Signatures.xsd" on every platform.
        StringBuffer sb = new StringBuffer(path);
        sb.append('/');
        sb.append(fileName);
        return sb.toString();
    }

    /**
     * Run the RuleBuilder as a standalone program.
     * 
     * @param argv the command line arguments. The RuleBuilder will read only the
     *        first argument as the root directory containing the help html files
     *        and images for the help system.
     */
    public static void main(String[] argv) {

        // Set L&F to what the system claims to want.
        String laf = UIManager.getSystemLookAndFeelClassName();

        try {
            // The look and feel is set before any component is built. On failure the default look
            // and feel stays.
            UIManager.setLookAndFeel(laf);
        } catch (Exception ex) {
            _logger.log(Level.FINE, ex.getMessage(), ex);
        }

        // read the help directory
        String helpDirectory = null;
        if (argv.length > 0) {
            // Only the first argument is read. Without one, the help directory stays null.
            helpDirectory = argv[0];
        }

        RuleBuilder ruleBuilder = new RuleBuilder(helpDirectory);
        // The flag is set after the constructor returns, while run() is already queued on the
        // event thread, so run() may execute before or after this line.
        ruleBuilder._startFromMain = true;
    }
}
