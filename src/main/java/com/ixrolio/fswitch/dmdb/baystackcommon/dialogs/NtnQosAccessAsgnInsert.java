/*
 * Insert form for QoS access assignment entries, where the committed rate and maximum burst rate
 * together decide which burst durations can be chosen. Whenever either rate field loses focus,
 * focusLost rounds and range-checks both values. For a valid pair it rebuilds the duration combo
 * box and the _allowedBucketSizes vector in step, one bucket size per listed duration. On submit,
 * getComponentValue turns the chosen duration index back into a bucket size for the hidden
 * BurstSize column, and it sends the rate only when durations exist. insert therefore refuses a
 * positive rate until focusLost has produced at least one duration.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class NtnQosAccessAsgnInsert extends InsertForm
                                    implements ActionListener, FocusListener
{
    /**
     * MIB column indexes, filled in the constructor and compared against the component index in
     * buildComponent and getComponentValue.
     */
    int _ntnQosAccessAsgnId;
    int _ntnQosAccessAsgnAclType;
    int _ntnQosAccessAsgnIfIndex;
    int _ntnQosAccessAsgnStorage;
    int _ntnQosAccessAsgnRate;
    int _ntnQosAccessAsgnMaxBurstRate;
    int _ntnQosAccessAsgnBurstSize;
    int _ntnQosAccessAsgnDuration;


    /**
     * Candidate token bucket sizes in bytes. Each entry doubles the one before it, from 4096 up to
     * 8388608, and each yields one possible duration in focusLost.
     */
    long[]  _bucketSize = {(long)(64*64),      // 4096 bytes
                           (long)(128*64),     // 8192
                           (long)(256*64),     // 16384
                           (long)(512*64),     // 32768
                           (long)(1024*64),    // 65536
                           (long)(2048*64),    // 131072
                           (long)(4096*64),    // 262144
                           (long)(8192*64),    // 524288
                           (long)(16384*64),   // 1048576
                           (long)(32768*64),   // 2097152
                           (long)(65536*64),   // 4194304
                           (long)(131072*64)   // 8388608
                           };

    /**
     * Runs parallel to the items of _durationCBox: element k is the bucket size behind combo item
     * k. It is empty whenever the combo shows only the placeholder.
     */
    Vector _allowedBucketSizes = new Vector();

    /**
     * The committed rate must lie in 64..10230000 Kbps. The burst rate must lie in 65 (_lowLimit2)
     * up to _maxLimit2, so its lowest allowed value is always one above the rate minimum.
     */
    long   _maxLimit    = (long) 10230000;        // units are 1000 not factor of 64
    long   _maxLimit2   = 4294967295L;     // max unsigned 32-bit value
    long   _lowLimit1   = (long) 64;
    long   _lowLimit2   = _lowLimit1+1;

    JComboBox  _durationCBox;
    JLabel     _durationUnits;
    JTextField _committedRateT;
    JTextField _maximumBurstSizeT;

    /**
     * Placeholder item shown in the duration combo while no durations have been computed. It has
     * no matching entry in _allowedBucketSizes.
     */
    String _xxxString = new String( "XXXXXXXX" );

//---------------------------------------------------------------------------
    public NtnQosAccessAsgnInsert( InsertDialog parent, EditTable table )
    {
        super( parent, table );
        _ntnQosAccessAsgnId           = getVarIndex( "ntnQosAccessAsgnId" );
        _ntnQosAccessAsgnAclType      = getVarIndex( "ntnQosAccessAsgnAclType" );
        _ntnQosAccessAsgnIfIndex      = getVarIndex( "ntnQosAccessAsgnIfIndex" );
        _ntnQosAccessAsgnStorage      = getVarIndex( "ntnQosAccessAsgnStorage" );
        _ntnQosAccessAsgnRate         = getVarIndex( "ntnQosAccessAsgnRate" );
        _ntnQosAccessAsgnMaxBurstRate = getVarIndex( "ntnQosAccessAsgnMaxBurstRate" );
        _ntnQosAccessAsgnBurstSize    = getVarIndex( "ntnQosAccessAsgnBurstSize" );
        _ntnQosAccessAsgnDuration     = getVarIndex( "ntnQosAccessAsgnDuration" );
    }

//---------------------------------------------------------------------------
    protected void build()
    {
      super.build();
      // BurstSize is hidden because it is derived from the duration choice. AclType is hidden only
      // when the owning table is in NSNA-only mode.
      setComponentVisibleAt( _ntnQosAccessAsgnId, false );
      if( ( _table instanceof NtnQosAccessAsgnTable ) &&
          ( ( NtnQosAccessAsgnTable)_table).getNsnaSupportOnly() )
        setComponentVisibleAt( _ntnQosAccessAsgnAclType, false );
      setComponentVisibleAt( _ntnQosAccessAsgnIfIndex, false );
      setComponentVisibleAt( _ntnQosAccessAsgnStorage, false );
      setComponentVisibleAt( _ntnQosAccessAsgnBurstSize, false );
    }

//---------------------------------------------------------------------------
    protected void insert() throws SnmpException, Exception
    {
      // Rejects a positive committed rate with no computed durations. An empty or zero rate passes
      // and is later sent as 0. Text that is not a number throws NumberFormatException out of
      // insert.
      if( _committedRateT.getText().length() > 0 &&
          Long.parseLong( _committedRateT.getText() ) > 0 &&
          _allowedBucketSizes.size() < 1 )
         throw new SnmpException( "You must select a Duration first" );

      super.insert();
    }

//---------------------------------------------------------------------------
    protected JComponent buildComponent(String s, MibNode mibNode, int i)
    {
        if( i == _ntnQosAccessAsgnDuration )
        {
            // The combo starts with only the placeholder. Its real items come from focusLost once
            // both rates are valid.
            _durationCBox = new JComboBox();
            _durationCBox.removeAllItems();
            _durationCBox.addItem(_xxxString);
            _durationUnits = new JLabel( "milliseconds" );
            JPanel panel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
            panel.add( _durationCBox );
            panel.add( _durationUnits );
            panel.revalidate();
            return panel;
        }

        else if( i == _ntnQosAccessAsgnRate )
        {
            // Both rate fields register this form as their focus listener, which is what makes
            // focusLost validate them and recompute durations.
            _committedRateT = new JTextField( 10 );
            _committedRateT.addFocusListener( this );
            JPanel panel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
            panel.add( _committedRateT );
            panel.add( new JLabel( 
             "Kbps (multiple of 1000 or 64, 1 Kbps = 1000 bits/sec)" ) );
            panel.revalidate();
            return panel;
        }

        else if( i == _ntnQosAccessAsgnMaxBurstRate )
        {
            _maximumBurstSizeT = new JTextField( 10 );
            _maximumBurstSizeT.addFocusListener( this );
            JPanel panel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
            panel.add( _maximumBurstSizeT );
            panel.add( new JLabel( "Kbps (1 Kbps = 1000 bits/sec)" ) );
            panel.revalidate();
            return panel;
        }
        else 
        { 
            return super.buildComponent( s, mibNode, i );
        }
    }

    /**
     * This method creates an SnmpVar from the value of the
     * component specified by component index.
     *
     * @param     i            the component index.
     * @return    SnmpVar      the SNMP variable.
     * @exception  SnmpException
     */
//---------------------------------------------------------------------------
     protected SnmpVar getComponentValue(int i)
        throws NumberFormatException, SnmpException
     {
         // No value is produced for these two columns. The burst rate only feeds the duration
         // list, and the duration choice is turned into the BurstSize value below.
         if (i == _ntnQosAccessAsgnMaxBurstRate ||
             i == _ntnQosAccessAsgnDuration)
            return null;

         else if( i == _ntnQosAccessAsgnRate )
         {
             long l = 0;
             // The rate is sent as 0 unless a duration list exists. For example, a rate of 1000
             // with an empty burst field is submitted as 0.
             if( _allowedBucketSizes.size() > 0 )
                 l = Long.parseLong( _committedRateT.getText() ); 
             return new SnmpUnsignedInt( l ); 
         }

         else if( i == _ntnQosAccessAsgnBurstSize )
         {
             int l = 0;
             // The selected combo index picks the bucket size at the same position in the parallel
             // vector. Because the vector skips repeated durations, index 1 need not mean the
             // second entry of _bucketSize.
             if( _allowedBucketSizes.size() > 0 )
                 l = (int)( ( (Long) _allowedBucketSizes.elementAt(
                          _durationCBox.getSelectedIndex() ) ).longValue() );
             return new SnmpInt( l );
         }

         else
             return super.getComponentValue( i );
     }


//----------------------------------------------------------------------------
    public void focusGained( FocusEvent ev )
    {
    }

//----------------------------------------------------------------------------
    public void focusLost( FocusEvent ev )
    {
        // Temporary focus losses, such as switching to another window, are ignored, so validation
        // runs only when focus really moves away.
        if( ev.isTemporary() ) return;

        long rate = 0;
        long burstRate = 0;
        boolean rateSet = false;
        boolean burstSet = false;
        boolean roundNeeded = true;

        try
        {
            if( _committedRateT.getText().length() > 0 )
            {
                rateSet = true;
                rate = Long.parseLong( _committedRateT.getText() );

                // multiples of 64 are kept, anything else is rounded up
                // to a multiple of 1000
                if( ( rate % 64 == 0 ) ) 
                    roundNeeded = false;

                if( ( roundNeeded && rate % 1000 != 0 ) )
                {
                    rate =  ( (rate + 1000) / 1000 ) * 1000;
                    JOptionPane.showMessageDialog( (JFrame)
                        SwingUtilities.windowForComponent( _parent ),
                        "Committed Rate rounded up to multiple of 1000 Kbps",
                        DeviceManager._AppName, 
                        JOptionPane.WARNING_MESSAGE );
                }
                _committedRateT.setText( Long.toString( rate ) );
                _committedRateT.invalidate();
            }

            if( _maximumBurstSizeT.getText().length() > 0 )
            {
                // With no committed rate, or a rate of 0, the burst field is forced to "0". That
                // value is parsed next, so no durations are built.
                if( rate == 0 )
                {
                    _maximumBurstSizeT.setText( "0" );
                    _maximumBurstSizeT.invalidate();
                }
                burstSet = true;
                burstRate = Long.parseLong( _maximumBurstSizeT.getText() );
            }
        }

        catch( Exception e )
        {
            // default to prevent updates on junky entries
            _committedRateT.setText( "0" );
            _committedRateT.invalidate();
            _maximumBurstSizeT.setText( "0" );
            _maximumBurstSizeT.invalidate();
            rate = (long)0;
            burstRate = (long)0;
        }

        // insure burstRate > rate
        if( ( burstSet  &&  rateSet  && 
            rate > 0 && ( burstRate <= rate ) ) )
        {
            JOptionPane.showMessageDialog( (JFrame) 
                SwingUtilities.windowForComponent( _parent ),
                "MaxBurstRate must be greater than CommittedRate",
                DeviceManager._AppName, 
                JOptionPane.WARNING_MESSAGE );
            burstRate = 0;
        }

        // test limits of the rate
        else if( ( rateSet && rate > 0 &&
                    (  rate < _lowLimit1 || rate > _maxLimit ) ) )
        {
          JOptionPane.showMessageDialog( (JFrame)
             SwingUtilities.windowForComponent( _parent ),
             new StringBuffer( "CommittedRate out of Range (")
             .append(_lowLimit1)
             .append("..")
             .append(_maxLimit)
             .append(")" ).toString(),
             DeviceManager._AppName, 
             JOptionPane.WARNING_MESSAGE );
          rate = (long) 0;
        }

        // test limits of the burst rate
        else if( ( burstSet && burstRate > 0 && 
                ( burstRate < _lowLimit2 || burstRate > _maxLimit2 ) ) )
        {
          JOptionPane.showMessageDialog( (JFrame)
             SwingUtilities.windowForComponent( _parent ),
             new StringBuffer( "MaxBurstRate out of Range (" )
             .append(_lowLimit2)
             .append("..") 
             .append(_maxLimit2)
             .append(")" ).toString(),
             DeviceManager._AppName, 
             JOptionPane.WARNING_MESSAGE );
          burstRate = (long) 0;
        }

        // Whether an error or not, get rid of stale values.
        // Note:  dont reset any of the rates above
        // since the user may want to change one of them
        _durationCBox.removeAllItems();
        _allowedBucketSizes.removeAllElements();

        // Durations are offered only when both values survived the checks above.
        if( rate > 0 && burstRate > 0 )
        {
            try
            {
                // build pulldown menu
                int numEntries = 0;
                int duration;
                int durationLast = 0;

                for( int i = 0; i < _bucketSize.length; i++ )
                { 
                    // bucket size in bits divided by the rate difference
                    // in Kbps gives the duration in milliseconds
                    duration = ((int)((( 8.0 * _bucketSize[i] ))/ 
                             ( ((double)burstRate) - 
                             ((double)rate)  ) +.5));

                    // Durations grow with bucket size, so comparing with the previous one is
                    // enough to drop repeats, and the first bucket size for each value is kept.
                    // durationLast starts at 0, so a duration that rounds to 0 is never listed.
                    // This happens when the gap between the rates is very large.
                    if( duration != durationLast )
                    {
                        _durationCBox.addItem( new String( Integer.toString(duration) ) );
                        _allowedBucketSizes.addElement( new Long( _bucketSize[i] ));
                        numEntries++;
                        durationLast = duration;
                    }
                }
            }
            catch( Exception e )
            {
                // On failure the combo and vector are reset together to the placeholder state,
                // which keeps them parallel.
                _durationCBox.removeAllItems();
                _allowedBucketSizes.removeAllElements();
                _durationCBox.addItem( _xxxString );

                JOptionPane.showMessageDialog( (JFrame)
                    SwingUtilities.windowForComponent( _parent ),
                    e.getMessage(), DeviceManager._AppName, 
                    JOptionPane.WARNING_MESSAGE );
            }
        }
        else
        {
            _durationCBox.addItem( _xxxString );
        }

    }

 } // end class
