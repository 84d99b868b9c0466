package com.ixrolio.fswitch.lib.jnm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Modal dialog for picking a font family, style and size, with a sample line.
 */
public class FontChooser extends JPanel implements ActionListener, ListSelectionListener
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");

    static final int[] _Styles = { Font.PLAIN, Font.BOLD, Font.ITALIC };
    static final String[] _Sizes = { "8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "28", "36" };

    JList _families;
    JComboBox _style;
    JComboBox _size;
    JLabel _sample;

    FontChooser(Font font)
    {
        super(new BorderLayout(5, 5));
        _families = new JList(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
        _families.setSelectedValue(font.getFamily(), true);
        _families.addListSelectionListener(this);
        JScrollPane sp = new JScrollPane(_families);
        sp.setPreferredSize(new Dimension(220, 160));

        _style = new JComboBox(new String[] {
            _resources.getString("FontChooser 1"),
            _resources.getString("FontChooser 2"),
            _resources.getString("FontChooser 3") });
        // Bold italic has no entry and shows as bold.
        _style.setSelectedIndex(font.isBold() ? 1 : font.isItalic() ? 2 : 0);
        _style.addActionListener(this);

        _size = new JComboBox(_Sizes);
        _size.setEditable(true);
        _size.setSelectedItem(String.valueOf(font.getSize()));
        _size.addActionListener(this);

        JPanel p = new JPanel();
        p.add(_style);
        p.add(_size);

        _sample = new JLabel(_resources.getString("FontChooser 7"));
        _sample.setPreferredSize(new Dimension(360, 50));

        add(sp, BorderLayout.NORTH);
        add(p, BorderLayout.CENTER);
        add(_sample, BorderLayout.SOUTH);
        _sample.setFont(getSelectedFont(font));
    }

    /**
     * The font built from the current choices; a missing family or an unreadable size is taken
     * from the given font.
     */
    Font getSelectedFont(Font font)
    {
        String family = (String) _families.getSelectedValue();
        if (family == null)
            family = font.getFamily();
        int size;
        try {
            size = Integer.parseInt(String.valueOf(_size.getSelectedItem()).trim());
        } catch (NumberFormatException e) {
            size = font.getSize();
        }
        if (size <= 0)
            size = font.getSize();
        return new Font(family, _Styles[_style.getSelectedIndex()], size);
    }

    public void actionPerformed(ActionEvent e)
    {
        _sample.setFont(getSelectedFont(_sample.getFont()));
    }

    public void valueChanged(ListSelectionEvent e)
    {
        _sample.setFont(getSelectedFont(_sample.getFont()));
    }

    /**
     * Shows a modal font chooser.
     *
     * @param parent component the dialog is centered on, may be null
     * @param title dialog title, or null for the default title
     * @param font the font initially chosen
     * @return the chosen font, or the given font if the dialog was cancelled
     */
    public static Font showDialog(Component parent, String title, Font font)
    {
        FontChooser chooser = new FontChooser(font);
        Object[] options = { _resources.getString("FontChooser 5"), _resources.getString("FontChooser 6") };
        int ret = JOptionPane.showOptionDialog(parent, chooser,
                title != null ? title : _resources.getString("FontChooser 4"),
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
        if (ret != 0)
            return font;
        return chooser.getSelectedFont(font);
    }
}
