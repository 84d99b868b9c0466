package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpCounter64;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.klg.jclass.chart.ChartDataEvent;
import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.LabelledChartDataModel;
import com.klg.jclass.chart.data.BaseDataSource;

import java.util.ResourceBundle;
import java.util.Vector;

/** This class implements JClass's LabelledChartDataModel and ChartDataModel
 *  interfaces.    The purpose is to create a data source for rmon tables 
 *  that can be displayed visually. Two methods are supported, a table form
 *  with pairs (which means multiples of x values and y values) or a series
 *  form which has y values only.
 *  You tell the chart that there are N series. The x,y pairs are stored in the 
 *  _ySeries vector (one for each series). The height of the y Vector is 
 *  the number of series, and the width is the number of values in each 
 *  series (this must be the same value for each series).
 *  The X axis labels are assumed to be the same for all points and 
 *  series.
 */

public class ChartModel extends BaseDataSource implements LabelledChartDataModel, ChartDataModel
{
    static ResourceBundle _resources=java.util.ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
	static int _MaxElements=20;
        Vector _xSeries, _ySeries;
        String[] _labels,_pieLabels,_xAxisLabels;
        KTableModel _model;
	int[] _selRows, _selCols;
	int _type,_sampleInterval;
	
	
        
        public	ChartModel(KTableModel model,int[] selRows,int[] selCols,int type,int sampleInterval,
                           long cumulativeSecs)
		throws SnmpException
        	{
                _model=model;
		_selRows=selRows;
		_selCols=selCols;
		_type=type;
		_sampleInterval=sampleInterval;
		
		int i,j;
		
		if(selRows.length>1 && selCols.length>1)
			{
               	 
                 _ySeries = new Vector(_selRows.length);
		 _labels=new String[_selRows.length];
                 //labels are names of rows in this series
                 for(i=0;i<_selRows.length;i++)
  		   _labels[i]=_model.getValueAt(_selRows[i],0).toString();

                 //_xSeries just needs to be 0.._selCols.length-1
                 _xAxisLabels=new String[_selCols.length];
                 _xSeries = new Vector(_selCols.length);
                 for(i=0;i<_selCols.length;i++)
			{
                 	_xSeries.addElement(new Double(i));
                        //labels are names of columns
			_xAxisLabels[i]=_model.getHeaders()[_selCols[i]];
			}
			
                 for(i=0;i<_selRows.length;i++)
				{
                    Vector row=new Vector(_selCols.length);
					for(j=0;j<_selCols.length;j++)
						{
                        row.addElement
								(getTableModelValueAt(_selRows[i],_selCols[j]));
						}
                    _ySeries.addElement(row);
				}
				
			//fire event here...
            fireChartDataEvent(new ChartDataEvent(this,12,0,0));
			}
		else //have series of 1
			{
			int nSel= _selRows.length>1?_selRows.length:_selCols.length;
			
                        _ySeries = new Vector(nSel);
			//type 11 is the pie chart, which only keeps one sample
			int maxelements=type==11?1:_MaxElements;
                        _xSeries = new Vector(maxelements);
			for(i=0;i<maxelements;i++)
				{
                                _xSeries.addElement(new Double((_sampleInterval/1000.0)*i+cumulativeSecs));
				}
			Double holeValue=new Double(-1);
                        Vector _holeSeries=new Vector(maxelements);
			for(i=0;i<maxelements;i++)
                           _holeSeries.addElement(holeValue);
        
			_ySeries.addElement(_holeSeries);
			for(i=1;i<nSel;i++)
                          _ySeries.addElement(_holeSeries.clone());

			_labels=new String[nSel];
		 	if(type==11)
			   _pieLabels=new String[nSel];
			
			for(i=0;i<_labels.length;i++)
   			   {
			   _labels[i]=_selRows.length>1?
				_model.getValueAt(_selRows[i],0).toString():
				_model.getColumnName(_selCols[i]).toString();
		
			   if(type==11)
			       _pieLabels[i]=_labels[i];
			   }
			}
      }//end construct ChartModel
		
		public void addRow(long secs,int type)
			throws SnmpException
			{
			_type =type;
			int i,j;
			
			if(_selRows.length>1 && _selCols.length>1)
			   {
			   //if it's a multiple of one, it's that # of series
			   for(i=0;i<_selRows.length;i++)
			      	{
                                Vector row=(Vector)_ySeries.elementAt(i);
				for(j=0;j<_selCols.length;j++)
                                  row.setElementAt(getTableModelValueAt(_selRows[i],_selCols[j]),j);
				}
			   }
			else
				{
				if(_xSeries.size()==_xSeries.capacity())
					{
                                        _xSeries.removeElementAt(0);
                                        for(j=0;j<_ySeries.size();j++)
					  {
                                          Vector row=(Vector)_ySeries.elementAt(j);
                                          row.removeElementAt(0);
					  }
					}
                                _xSeries.addElement(new Double(secs));
				double total=0;
				double pieValues[]=null;
				if(type==11)
					pieValues=new double[_ySeries.size()];
                                for(i=0;i<_ySeries.size();i++)
                                  {
                                  Vector row=(Vector)_ySeries.elementAt(i);
				  Object value;
				  if(_selRows.length>1)
				     value=getTableModelValueAt(_selRows[i],_selCols[0]);
				  else
     				     value=getTableModelValueAt(_selRows[0],_selCols[i]);

                                  row.addElement(value);
				  if(type==11)
					{
                                        if(value instanceof Double) pieValues[i]=((Double)value).doubleValue();
					else if(value instanceof Integer) pieValues[i]=((Integer)value).intValue();
					else if(value instanceof Long) pieValues[i]=((Long)value).longValue();
					total+=pieValues[i];
					}
				  }//end for
				if(type==11)
					{
					//prefix each slice label with its percentage
					for(i=0;i<_pieLabels.length;i++)
					   {
							if(total==0)
								_pieLabels[i]=_labels[i];
							else
								{
								StringBuffer buf=new StringBuffer(String.valueOf((int)(pieValues[i]/total*100)));
								buf.append(_resources.getString("ChartModel 1"));
								buf.append(_labels[i]);
								_pieLabels[i]=buf.toString();
								}
					   }
					}
				}
                        fireChartDataEvent(new ChartDataEvent(this,12,0,0));
			}//end addRow routine
		
		Object getTableModelValueAt(int row,int col)
			throws SnmpException
			{
			Object value=_model.getValueAt(row,col);
			if(value instanceof SnmpVar)
				{
				//have to do casting because sometimes BAY devices provide
				//stuff like Counter32 and sometimes Gauge32
				if(value instanceof SnmpUnsignedInt)
	    			   return new Double(((SnmpUnsignedInt)value).getValue());
				else if(value instanceof SnmpCounter64)
				   return new Double(((SnmpCounter64)value).getValue());
				else if(value instanceof SnmpInt)
				   return new Double(((SnmpInt)value).getValue());
				}
			else
				if(value instanceof java.lang.Number)
					return value;
			throw new SnmpException(_resources.getString("ChartModel 2"));
			}
		
/*===========ChartDataModel and LabelledChartDataModel===============*/
        public int getNumSeries() {
                return _ySeries==null?0:_ySeries.size();}
        
        public String[] getPointLabels() {
                return _xAxisLabels;}
        
        public String[] getSeriesLabels() {
                return _labels;}
	
	public String getDataSourceName() {return "";}
	
	//calls from the chart to get data
	public double[] getYSeries(int index)
		{
                Vector row=(Vector)_ySeries.elementAt(index);
                double[] ySeries=new double[row.size()];
		for(int i=0;i<ySeries.length;i++)
                    {
                    Object value=row.elementAt(i);
		    if(value instanceof Double)
			    ySeries[i]=((Double)value).doubleValue();
		    else if(value instanceof Integer)
			    ySeries[i]=((Integer)value).intValue();
		    else if(value instanceof Long)
			    ySeries[i]=((Long)value).longValue();
		    }
		return ySeries;
		}
		
	public double[] getXSeries(int index)
		{
		if(_xSeries==null) return new double[1];
		if(_xSeries.size()==0) return new double[1];
                double[] xSeries=new double[_xSeries.size()];
		for(int i=0;i<xSeries.length;i++)
                    {
                    Object value=_xSeries.elementAt(i);
		    if(value instanceof Double)
			    xSeries[i]=((Double)value).doubleValue();
		    else if(value instanceof Integer)
			    xSeries[i]=((Integer)value).intValue();
		    else if(value instanceof Long)
			    xSeries[i]=((Long)value).longValue();
		    }
		return xSeries;
		}
		
	public double getHoleValue()
		{return -1;}
	
	
		/*
		We handle reset by resetting to initial state
		*/
	public void reset()
		throws SnmpException
    	{
		/*
			This is same routine as constructor with a couple
			of minor variations...
			*/
		
		int i,j;
		
		if(_selRows.length>1 && _selCols.length>1)
			{
                 
                 _ySeries = new Vector(_selRows.length);
		 _labels=new String[_selRows.length];
                 //labels are names of rows in this series
                 for(i=0;i<_selRows.length;i++)
  		   _labels[i]=_model.getValueAt(_selRows[i],0).toString();

                 //_xSeries just needs to be 0.._selCols.length-1
                 _xAxisLabels=new String[_selCols.length];
                 _xSeries = new Vector(_selCols.length);
                 for(i=0;i<_selCols.length;i++)
			{
                 	_xSeries.addElement(new Double(i));
                        //labels are names of columns
			_xAxisLabels[i]=_model.getHeaders()[_selCols[i]];
			}
			
                 for(i=0;i<_selRows.length;i++)
				{
                    Vector row=new Vector(_selCols.length);
					for(j=0;j<_selCols.length;j++)
						{
                        row.addElement
								(getTableModelValueAt(_selRows[i],_selCols[j]));
						}
                    _ySeries.addElement(row);
				}
				
			//fire event here...
            fireChartDataEvent(new ChartDataEvent(this,12,0,0));
			}
		else //have series of 1
			{
			int nSel= _selRows.length>1?_selRows.length:_selCols.length;
			
                        _ySeries = new Vector(nSel);
			int maxelements=_type==11?1:_MaxElements;
                        _xSeries = new Vector(maxelements);
			for(i=0;i<maxelements;i++)
				{
                                _xSeries.addElement(new Double(i*_sampleInterval/1000.0 ));
				}
			Double holeValue=new Double(-1);
                        Vector _holeSeries=new Vector(maxelements);
			for(i=0;i<maxelements;i++)
                           _holeSeries.addElement(holeValue);
        
			_ySeries.addElement(_holeSeries);
			for(i=1;i<nSel;i++)
                          _ySeries.addElement(_holeSeries.clone());

			_labels=new String[nSel];
		 	if(_type==11)
			   _pieLabels=new String[nSel];
			
			for(i=0;i<_labels.length;i++)
   			   {
			   _labels[i]=_selRows.length>1?
				_model.getValueAt(_selRows[i],0).toString():
				_model.getColumnName(_selCols[i]).toString();
		
			   if(_type==11)
			       _pieLabels[i]=_labels[i];
			   }
		    }//end else for have series of one
		}//end reset
}//end class ChartModel
