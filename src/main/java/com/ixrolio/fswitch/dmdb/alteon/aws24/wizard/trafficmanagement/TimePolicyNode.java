package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow1;

import java.util.ResourceBundle;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.bind.JAXBException;

/**
 *  Represents an individual time policy node.
 *
 */
public class TimePolicyNode extends DefaultMutableTreeNode {

    // Resouce Bundle for all of the text display to the user.

    private static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon." +
            "aws24.wizard.resources.Resources");

    // The name of the node.  This is used as a template for the actiual string display in the tree table.
    private String _name = null;

    // Real contract that holds the time window and policy.
    private ContractV2Type _realInboundContract;

    private ContractV2Type _realOutboundContract;

    // Holder contract that holds only the real policy for traffic management name display.
    private ContractV2Type _holderInboundContract;

    private ContractV2Type _holderOutboundContract;

    // The actual object that holds the policy name.
    private PolicyType _inboundPolicy;

    private PolicyType _outboundPolicy;

    private String _inboundActionString;

    private String _outboundActionString;


    /**
     * Constructor.
     *
     */
    public TimePolicyNode(TimeWindow timePolicy, ContractV2Type inboundContract, PolicyType inboundPolicy,
                          ContractV2Type outboundContract, PolicyType outboundPolicy) {

        super(timePolicy);
        _realInboundContract = inboundContract;
        _realOutboundContract = outboundContract;

        _inboundPolicy = inboundPolicy;
        _outboundPolicy = outboundPolicy;

        // Each holder contract carries only one policy, separate from the real contract's time
        // windows. If creation throws, the exception is ignored and the holder fields stay null.
        try {
        ObjectFactory factory = new ObjectFactory();
        _holderInboundContract = factory.createContractV2();
        _holderInboundContract.setPolicy(inboundPolicy);

        _holderOutboundContract = factory.createContractV2();
        _holderOutboundContract.setPolicy(outboundPolicy);

        }
        catch (JAXBException e) {

        }

    }


    /**
     * Return the inbound action.
     *
     * @return Inbound action string.
     */
    public String getInboundActionString() {
        return _inboundActionString;
    } // end of getInboundActionString //


    /**
     * Set the inbound action.
     *
     * @param inboundActionString Action string.
     *
     */
    public void setInboundActionString(String inboundActionString) {
        _inboundActionString = inboundActionString;
    } // end of setInboundActionString //


    /**
     * Return the outbound action.
     *
     * @return Outbound action string.
     */
    public String getOutboundActionString() {
        return _outboundActionString;
    } // end of getOutboundActionString //


    /**
     * Set the outbound action.
     *
     * @param outboundActionString Action string.
     *
     */
    public void setOutboundActionString(String outboundActionString) {
        _outboundActionString = outboundActionString;
    } // end of setOutboundActionString //


    /**
     * Return the associated time policy.
     *
     * @return TimeWindow
     */
    public TimeWindow getTimePolicy() {
         return (TimeWindow)getUserObject();
    } // end of getTimePolicy //


    /**
     * Return contract information.  The information is a tempory contract,
     * We return this instead because we do not want inbound and outbound contract
     * information.  We cannot rely on a single contract as it is possible to have both the inbount and outbound
     * contracts created separetly.
     *
     * @return ContractType Object of the contract associated with the inbound.
     */
    public ContractType getInboundContract() {

        // The flags are copied from the real contract on every call, so the holder always reflects
        // its current settings while still carrying only the single policy set here.
        _holderInboundContract.setUserRateLimiting(_realInboundContract.isUserRateLimiting());
        _holderInboundContract.setShaping(_realInboundContract.isShaping());
        _holderInboundContract.setTCPResize(_realInboundContract.isTCPResize());
        _holderInboundContract.setHistory(_realInboundContract.isHistory());
        _holderInboundContract.setIPType(_realInboundContract.getIPType());
        _holderInboundContract.setPrecedence(_realInboundContract.getPrecedence());
        _holderInboundContract.setWTOS(_realInboundContract.isWTOS());

        return _holderInboundContract;

    } // end of getInboundContract //


    /**
     * Return contract information.  The information is a tempory contract,
     * We return this instead because we do not want inbound and outbound contract
     * information.  We cannot rely on a single contract as it is possible to have both the inbount and outbound
     * contracts created separetly.
     *
     * @return ContractType Object of the contract associated with the outbound.
     */
    public ContractType getOutboundContract() {

        // The flags are copied from the real contract on every call, so the holder always reflects
        // its current settings while still carrying only the single policy set here.
        _holderOutboundContract.setUserRateLimiting(_realOutboundContract.isUserRateLimiting());
        _holderOutboundContract.setShaping(_realOutboundContract.isShaping());
        _holderOutboundContract.setTCPResize(_realOutboundContract.isTCPResize());
        _holderOutboundContract.setHistory(_realOutboundContract.isHistory());
        _holderOutboundContract.setIPType(_realOutboundContract.getIPType());
        _holderOutboundContract.setPrecedence(_realOutboundContract.getPrecedence());
        _holderOutboundContract.setWTOS(_realOutboundContract.isWTOS());

        return _holderOutboundContract;

    } // end of getOutboundContract //


    /**
     * Set the Inbound Policy.
     *
     * @param policy The policy.
     * @param userRateLimiting Whether user rate limiting is on.
     * @param shaping Whether shaping is on.
     *
     */
    public void setInboundPolicy(PolicyType policy, boolean userRateLimiting, boolean shaping) {

         // The time window object's type chooses which window of the real contract receives the
         // policy: a TimeWindow1 goes to window 1, and any other type goes to window 2.
         TimeWindow tw = (TimeWindow)getUserObject();
         if (tw instanceof TimeWindow1) {
             _realInboundContract.getTimeWindow1().setPolicy(policy);
         }
         else {
             _realInboundContract.getTimeWindow2().setPolicy(policy);
         }

         _realInboundContract.setUserRateLimiting(userRateLimiting);
         _realInboundContract.setShaping(shaping);

         // The holder is updated too, so getInboundContract returns the new policy. The getter
         // itself copies only the flags, never the policy.
         _holderInboundContract.setPolicy(policy);

    } // end of setInboundPolicy //


    /**
     * Set the Outbound Policy.
     *
     * @param policy The policy.
     * @param userRateLimiting Whether user rate limiting is on.
     * @param shaping Whether shaping is on.
     *
     */
    public void setOutboundPolicy(PolicyType policy, boolean userRateLimiting, boolean shaping) {

         // The time window object's type chooses which window of the real contract receives the
         // policy: a TimeWindow1 goes to window 1, and any other type goes to window 2.
         TimeWindow tw = (TimeWindow)getUserObject();
         if (tw instanceof TimeWindow1) {
             _realOutboundContract.getTimeWindow1().setPolicy(policy);
         }
         else {
             _realOutboundContract.getTimeWindow2().setPolicy(policy);
         }

         _realOutboundContract.setUserRateLimiting(userRateLimiting);
         _realOutboundContract.setShaping(shaping);
         // The holder is updated too, so getOutboundContract returns the new policy.
         _holderOutboundContract.setPolicy(policy);

    } // end of setOutboundPolicy //


    /**
     * Return a string representation of this node.
     *
     */
    public String toString() {
        // The label is the day, a space, and the from-to range; hours 8 and 17 give "<day> 8:00
        // AM-5:00 PM".
        TimeWindow tw = getTimePolicy();
        StringBuffer sb = new StringBuffer(tw.getDay());
        sb.append(" ");

        sb.append(convertToTime(tw.getFrom()));
        sb.append("-");
        sb.append(convertToTime(tw.getTo()));
        return sb.toString();
    }


    /**
     * Convert the 24 hour integer to a string time display.
     *
     * @param f Hour in 24 hour format.
     * @return The time in 12 hour AM/PM string format.
     */
    private String convertToTime(int f) {

        // By default we start of with AM.
        boolean am = true;
        int fromTime = 0;

        // Hour 0 is shown as 12 AM and hour 12 as 12 PM. Hours 1 to 11 stay AM, and 13 to 23 lose
        // 12 and become PM; for example, 17 gives "5:00 PM".
        if (f == 0) {
            fromTime = 12;
            am = true;
        }
        else if (f == 12) {
            fromTime = 12;
            am = false;
        }
        else if (f < 12) {
            fromTime = f;
            am = true;
        }
        else {
            fromTime = (f-12);
            am = false;
        }

        StringBuffer sb = new StringBuffer(Integer.toString(fromTime));
        sb.append(":00 ");
        sb.append(am ? "AM":"PM");
        return sb.toString();

    } // end of convertToTime //


} // end of class TimePolicyNode //
