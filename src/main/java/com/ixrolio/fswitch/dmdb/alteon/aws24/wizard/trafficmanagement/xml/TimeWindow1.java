package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml;

import javax.xml.bind.Element;

/** 
 * 					To carry Time Windows as a part of the Filter Action.
 * 
 */

public interface TimeWindow1
    extends Element, TimeWindow
{


}
