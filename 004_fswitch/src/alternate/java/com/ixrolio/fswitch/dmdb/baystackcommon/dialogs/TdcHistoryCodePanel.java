/*
 * Shows a fixed, scrollable dialog that lists TD continuity test error codes beside their
 * meanings. The constructor sizes the component arrays from ErrorCodes and has createCodePanel lay
 * out a header plus one row per entry. It then wraps that grid in a scroll pane above a Close
 * button and places the window. getCode and getMeaning split each entry into its two columns, and
 * Close only hides the dialog, so the same instance can be shown again.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

// Pop-up window listing the error codes
public class TdcHistoryCodePanel extends JDialog implements ActionListener{

	/**
	 * Each entry is code, hyphen, meaning; the first entry is the column header and is laid out
	 * like any other row. The split uses the first hyphen, so a code must not contain one.
	 */
	public final static String ErrorCodes[] = {
	"# - Meaning",
	"1 - TD nonexistent on destination port",
	"2 - TD disabled on destination port",
	"3 - TD not assigned to destination port",
	"4 - TD filtered on destination NNI port",
	"5 - destination port is NNI",
	"6 - destination port is craft",
	"7 - destination FDB test failed",
	"8 - destination administrative state down",
	"9 - destination operational state down",
	"10 - destination port connectivity mismatch error",
	"11 - destination port type mismatch",
	"12 - destination port mode mismatch error",
	"13 - destination MIB query failed",
 	"14 - destination system error",
 	"15 - invalid destination port",
 	"16 - destination port is CPU",
  	"17 - destination port mode mismatch warning",
  	"18 - destination port connectivity mismatch warning",
  	"19 - default priority used on destination",
  	"20 - IP not assigned on destination oel2 port",
  	"21 - static entry exists on destination port",
  	"22 - destination FDB table full warning",
 	"33 - TD nonexistent on source port",
 	"34 - TD not assigned to source port",
  	"35 - source FDB test failed",
  	"36 - source administrative state down",
  	"37 - source operational state down",
  	"38 - source system error",
  	"39 - no response (timeout)",
  	"40 - could not get trace information",
  	"41 - could not get time information",
  	"42 - source MIB query failed",
  	"43 - TD disabled on source port",
  	"44 - invalid source port",
  	"45 - all ports down on the source node",
  	"46 - unknown error",
  	"47 - source FDB test failed",
  	"48 - static entry exists on source port",
  	"49 - no FDB entry for destination MAC, unicast aborted",
  	"50 - RTT threshold exceeded",
  	"51 - test in progress",
  	"52 - TDI out of range",
  	"53 - priority value out of range",
  	"54 - destination port out of range",
  	"55 - time and trace options are mutually exclusive",
  	"56 - invalid test id",
  	"57 - invalid test name",
  	"58 - source IP invalid",
  	"59 - priority value required for given TDI",
  	"60 - maximum configs reached",
  	"61 - test name already exists",
  	"62 - multicast count out of range",
  	"63 - unicast count out of range",
  	"64 - repeat value out of range",
  	"65 - period out of range",
  	"66 - periodic count out of range",
  	"67 - history value out of range",
  	"68 - RTT threshold out of range",
  	"69 - test cannot be run periodically (periodic parameters unspecified)",
  	"70 - multicast-only and unicast-only are mutually exclusive"

	};

	public static Font _Font = new Font("Dialog",Font.PLAIN,12);
	static Insets _Insets = new Insets(2,4,2,4);

	JComponent _meaning[];
	JComponent _code[];
	JLabel header = new JLabel("TD Continuity Test History ErrorBitMask Codes:");
	JLabel dscpLabel,cosLabel;

	/**
	 * Field initializers run before the constructor body, so maxrows is already set when the
	 * arrays are sized.
	 */
	int maxrows = ErrorCodes.length;
	JPanel mainPanel,codePanel,buttonPanel;
 	JScrollPane scrollPane;

	public TdcHistoryCodePanel() {
		_meaning = new JComponent[maxrows];
		_code = new JComponent[maxrows];
		// Set the title of the dialog
		setTitle("ErrorBitMask Codes");
		createCodePanel();
		mainPanel = new JPanel(new BorderLayout());
       		buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,7, 7));
		JButton button = new JButton("Close");
		button.setMargin(_Insets);
		button.addActionListener(this);
		buttonPanel.add(button);
		// The grid sits in a scroll pane so rows beyond the window height can be scrolled to.
		JScrollPane pane = new JScrollPane();
		pane.setViewportView(codePanel);
    		mainPanel.add("Center",pane);
    		mainPanel.add("South",buttonPanel);
		getContentPane().add(mainPanel);
		// pack computes preferred sizes, then setSize overrides the result with a fixed 500 by 510
		// window.
		pack();
		setSize(new Dimension(500,510));
		setLocation(100,100);
	}


	public void createCodePanel(){
		codePanel = new JPanel(new GridBagLayout());
		codePanel.setBorder(BorderFactory.createEtchedBorder());

		GridBagConstraints c = new GridBagConstraints();
		Insets  gapLabel = new Insets(2,0,2,12);
		Insets  gapLabel1 = new Insets(10,2,14,4);
		Insets  gapLabel2 = new Insets(2,4,2,4);

		c.gridx = 0;
                c.gridy = 0;
		// The header spans 15 columns in row 0; gridwidth is reset to 1 afterwards so each code
		// and meaning takes one cell.
		c.gridwidth = 15;
                c.anchor =  GridBagConstraints.WEST;
                c.insets = gapLabel1;
		codePanel.add(header,c);
                c.insets = gapLabel2;
		c.anchor =  GridBagConstraints.EAST;
		c.gridwidth = 1;
		// Entry i goes to grid row i+1, with the code in column 0 and the meaning in column 1,
		// both anchored west; the EAST anchor set just before is overwritten on every pass.
		for (int i=0;i<maxrows; i++){
		 	_code[i] = getCode(i);
		 	_meaning[i] = getMeaning(i);
			c.gridy = i+1;
			c.gridx = 0;
			c.anchor = GridBagConstraints.WEST;
		 	codePanel.add(_code[i],c);
			c.gridx = 1;
		 	codePanel.add(_meaning[i],c);
		}

	}

	public JComponent getCode(int row) {
		String pt;
		pt = new String(ErrorCodes[row]);
		// Takes the first token before the hyphen and keeps its trailing space: "10 - destination
		// port connectivity mismatch error" yields "10 ".
		StringTokenizer t = new StringTokenizer(pt, "-");
		return new JLabel(t.nextToken());
	}

     public JComponent getMeaning(int row) {
		String pt;
		// Everything after the first hyphen is kept, including the leading space, so "5 -
		// destination port is NNI" yields " destination port is NNI".
		pt = new String(ErrorCodes[row]);
		// everything after the first '-', so meanings containing '-' stay whole
		return new JLabel(pt.substring(pt.indexOf('-') + 1));
	}

 	/**
 	 * Only the Close button registers this listener, so any action hides the dialog without
 	 * disposing it.
 	 */
 	public void actionPerformed(ActionEvent e){
		hide() ;
	}

}
