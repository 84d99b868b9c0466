/*
 * Lists BGP routes by walking the route table with SNMP GetNext, limited to a chosen range. Range
 * settings arrive through setType, setPrefix and setPrefixLen. get turns the prefix into a
 * four-octet start index. buildGetPdu starts each column at that index and computes the range end,
 * and isEnd stops the walk once a returned OID leaves the range. Refresh stays disabled until
 * setType has been called.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

public class BgpRouteTable extends EditTable
{
  /**
   * Stays -1 until setType is called; isEnd ends the walk for any value other than 0, 1 or 2.
   */
  int            _rangeType = -1;
  String         _rangePrefix = null;
  int            _rangePrefixLen;
  BgpRouteRangeDialog _rangeDialog = null;

  /**
   * The four prefix octets as 0..255 ints, filled by ip2Index; _endInx is built only for range
   * type 2 and is compared component by component in isEnd.
   */
  int []         _startInx = null;
  int []         _endInx = null;

  static final String [] _Labels = { "Range..." };

  int            _refButt;
  JButton        _rangeButton;
  JButton        _refreshButton;

  public BgpRouteTable (String [] spec, DMDialog parent)
    { 
    super (spec, parent);
    }

  public void buildButtons ()
    {
    // The Range... button is created before the base buttons and is always enabled; Refresh is
    // found by its action-command prefix and stays disabled until a range type is set.
    JButton [] butt = createCustomButtons (_Labels, this);
	_rangeButton = butt[0];
    _rangeButton.setEnabled (true);

    super.buildButtons ();
    for (int i = 0; i < _buttons.length; i++)
      {
	  if (_buttons[i].getActionCommand().startsWith ("Refresh"))
	    {
	    _refreshButton = (JButton)_buttons[i];
		_refreshButton.setEnabled (false);
        break;
	    }
      }
    }

  public void setType (int type) 
   { 
   _rangeType = type; 
   _refreshButton.setEnabled (true); 
   }

  public void setPrefix (String p) { _rangePrefix = p; }
  public void setPrefixLen (int len) { _rangePrefixLen = len; }

  private void ip2Index ()
      throws SnmpException
    {
    // The & 0xFF turns signed bytes back into 0..255, so byte -64 becomes 192; a prefix that fails
    // to parse throws SnmpException, which get catches and then fetches nothing.
    byte [] bstart = SnmpIpAddress.parse (_rangePrefix);
    _startInx = new int[4];
    for (int i = 0; i < 4; i++)
      {
      _startInx[i] = bstart[i] & 0xFF;
      }
    }

  //
  // Only used for prefix part of an instance index.
  // Range type 1: single prefix, 2: network range, 0: all routes.
  //

  private void setRangeEnd ()
    {
    if (_rangeType == 1)
      _endInx = null;
    else if (_rangeType == 2)
      {
      _endInx = new int[5];
      int nbytes = _rangePrefixLen / 8;
      int nbits = _rangePrefixLen % 8;
      for (int i = 0; i < 4; i++)
        {
        if (i < nbytes)
          _endInx[i] = _startInx[i];
        else if (i > nbytes)
          _endInx[i] = 255;
        else if (nbits == 0)
          _endInx[i] = 255;
        else
          {
          // nbits becomes the host-bit count of the boundary octet; the loop sets bits 1 to
          // nbits-1 and the line after it sets bit 0.
          nbits = 8 - nbits;
          _endInx[i] = _startInx[i];
          for (int b = 1; b < nbits; b++)
            _endInx[i] |= (byte)(1 << b);
          _endInx[i] |= 1;
          }
       }
      // The fifth component caps the prefix-length part of the index at 32.
      _endInx[4] = 32;
      }
    else	// all routes
      _endInx = null;
    }

  public void get ()
    {
    // Rows are cleared first, so a missing or unparsable prefix leaves the table empty instead of
    // showing the previous range.
    clearData ();
    if (_rangeType == 0)
      {
	  _rangePrefix = "0.0.0.0";
      _rangePrefixLen = 0;
	  }

	if (_rangePrefix == null)
	  return;
    try
      {
      ip2Index ();
      }
    catch (SnmpException e)
	  { return; }

    super.get ();
    }

  protected SnmpPDU buildGetPdu ()
    {
    // GetNext request
    SnmpPDU pdu = new SnmpPDU (SnmpPDU.GETNEXT_REQ_MSG,
				   new Array (_mibNodes.length));
    _state = -95;

    int [] req = new int[_startInx.length + 1];
    int i;
    for (i = 0; i < _startInx.length; ++i) 
      req[i] = _startInx[i];
	if (_rangeType == 1)
      req[i] = _rangePrefixLen;
	else
      req[i] = 0;

    // isEnd reads _endInx for type 2, so it is computed here together with the request.
    setRangeEnd ();

    for (i = 0; i < _mibNodes.length; ++i)
      {
      SnmpOID oid = new SnmpOID (_mibNodes[i].getOid (), req);
      pdu.addNull (oid);
      }
    return pdu;
    }

  protected boolean isEnd (int [] req, SnmpVarBind vb)
    {
    // Error 21, or an OID past the first column's subtree, ends the walk for every range type.
    if (vb.getError() == 21)
      return true;
    if (!SnmpOID.startsWith (_mibNodes[0].getOid (), 
                             vb.getOid().getValue()))
      return true;
    if (_rangeType == 1)
      return !SnmpOID.startsWith (req, vb.getOid().getValue());
    else if (_rangeType == 2)
      {
      if (SnmpOID.startsWith (req, vb.getOid().getValue()))
        return false;

      // prefix or prefix length beyond the range end ?
      int j = _firstVar.length;
      int got[] = vb.getOid().getValue();
      for (int i = 0; i < _endInx.length; i++)
        if (got[j+i] > _endInx[i])
          return true;

	  return false;
      }
	else if (_rangeType == 0)
      {
      return !SnmpOID.startsWith (_firstVar, vb.getOid().getValue());
      }
    else
      return true;	// if the request range was not initialized
    }

  protected void endProcess ()
    {
    // Once 35 or more rows are loaded, the parent is asked to repack around this table.
    if (_data.size () >= 35)
      _parent.repack (this, true);
    }

  public void actionPerformed (ActionEvent ae)
    {
    if (((JButton)ae.getSource()).getActionCommand().equals(_Labels[0])) 
      {
      // The dialog is built once on the parent's parent frame and then reused; if it is already
      // showing, it is only brought to the front.
      if (_rangeDialog == null || !_rangeDialog.isVisible ())
		{
        if (_rangeDialog == null)
		  {
		  JFrame parent = (JFrame)_parent.getParent ();
		  _rangeDialog = new BgpRouteRangeDialog (parent, this);
		  }
        _rangeDialog.setVisible (true);
		}
      else
        _rangeDialog.toFront ();
	  }
    else if (((JButton)ae.getSource()).getActionCommand().charAt(0) == 'C')
      {
      // Any command starting with C also disposes the range dialog before the base handling runs.
      if (_rangeDialog != null)
        _rangeDialog.dispose ();
	  
      super.actionPerformed (ae);
      }
    else
      super.actionPerformed (ae);
    }

}
