package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphBgpStat;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Holds no state, so each method builds and returns a fresh dialog bound to the given frame and
 * session; nothing is shared between calls.
 */
public class Dialogs
{
   //------------------------------------------------------------
   // Graph BGP peer statistics for the selected peer.
   //------------------------------------------------------------
   public DMDialog graphBgpPeer(JFrame frame, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(frame, session);

      // Mixes the standard bgpPeer counters with rcStat ones in one graph, 7 plus 16 for 23 names
      // in all.
      String[] gs = {
         "bgpPeerInUpdates",
         "bgpPeerOutUpdates",
         "bgpPeerInTotalMessages",
         "bgpPeerOutTotalMessages",
         "bgpPeerFsmEstablishedTransitions",
         "bgpPeerFsmEstablishedTime",
         "bgpPeerInUpdateElapsedTime",
         "rcStatBgpPeerStarts",
         "rcStatBgpPeerStops",
         "rcStatBgpPeerOpens",
         "rcStatBgpPeerCloses",
         "rcStatBgpPeerFails",
         "rcStatBgpPeerFatals",
         "rcStatBgpPeerConnExps",
         "rcStatBgpPeerHoldExps",
         "rcStatBgpPeerKeepExps",
         "rcStatBgpPeerBadEvents",
         "rcStatBgpPeerSyncFails",
         "rcStatBgpPeerRcvdTooShort",
         "rcStatBgpPeerNoMarker",
         "rcStatBgpPeerDropped",
         "rcStatBgpPeerBadMsgTypes",
         "rcStatBgpPeerTrEvent",
      };
      // Only this table gets a special graph type and a reset variable; the receive and transmit
      // tables below use a plain GraphTable with none.
      GraphBgpStat stat = new GraphBgpStat(gs, dialog);
      // Set on the table before it is handed to the dialog.
      stat.setResetVar("rcStatBgpPeerReset");
      // All three tabs share "rcStatBgpPeer" as the third argument and differ only in the last, so
      // keep that pairing when adding a tab.
      dialog.setAttr(stat, "General Stats", "rcStatBgpPeer", "rcStatBgpPeerGeneral");

      // Mirrors the transmit list from the error codes on, but adds InCompPkts, RoutesAdded,
      // RoutesReplaced, Nlri and ValidUpdates where transmit has only Routes: 36 names against 32.
      String[] rx = {
         "rcStatBgpPeerRxMsgs",
         "rcStatBgpPeerRxInCompPkts",
         "rcStatBgpPeerRxOpens",
         "rcStatBgpPeerRxKeeps",
         "rcStatBgpPeerRxUpdates",
         "rcStatBgpPeerRxNotifys",
         "rcStatBgpPeerRxRoutesAdded",
         "rcStatBgpPeerRxRoutesReplaced",
         "rcStatBgpPeerRxNlri",
         "rcStatBgpPeerRxValidUpdates",
         "rcStatBgpPeerRxECodeHeader",
         "rcStatBgpPeerRxECodeOpen",
         "rcStatBgpPeerRxECodeUpdate",
         "rcStatBgpPeerRxECodeHoldtimer",
         "rcStatBgpPeerRxECodeFSM",
         "rcStatBgpPeerRxECodeCease",
         "rcStatBgpPeerRxHdrCodeNoSync",
         "rcStatBgpPeerRxHdrCodeInvalidMsgLen",
         "rcStatBgpPeerRxHdrCodeInvalidMsgType",
         "rcStatBgpPeerRxOpCodeBadVer",
         "rcStatBgpPeerRxOpCodeBadAs",
         "rcStatBgpPeerRxOpCodeBadRtID",
         "rcStatBgpPeerRxOpCodeUnsuppOption",
         "rcStatBgpPeerRxOpCodeAuthFail",
         "rcStatBgpPeerRxOpCodeBadHold",
         "rcStatBgpPeerRxUpdCodeMalformedAttrList",
         "rcStatBgpPeerRxUpdCodeWelknownAttrUnrecog",
         "rcStatBgpPeerRxUpdCodeWelknownAttrMiss",
         "rcStatBgpPeerRxUpdCodeAttrFlagError",
         "rcStatBgpPeerRxUpdCodeAttrLenError",
         "rcStatBgpPeerRxUpdCodeBadORIGINAttr",
         "rcStatBgpPeerRxUpdCodeASRoutingLoop",
         "rcStatBgpPeerRxUpdCodeBadNHAttr",
         "rcStatBgpPeerRxUpdCodeOptionalAttrError",
         "rcStatBgpPeerRxUpdCodeBadNetworkField",
         "rcStatBgpPeerRxUpdCodeMalformedASPath",
      };
      dialog.setAttr(new GraphTable(rx, dialog), "Receive Stats", "rcStatBgpPeer", "rcStatBgpPeerRx");

      String[] tx = {
         "rcStatBgpPeerTxMsgs",
         "rcStatBgpPeerTxOpens",
         "rcStatBgpPeerTxKeeps",
         "rcStatBgpPeerTxUpdates",
         "rcStatBgpPeerTxNotifys",
         "rcStatBgpPeerTxRoutes",
         "rcStatBgpPeerTxECodeHeader",
         "rcStatBgpPeerTxECodeOpen",
         "rcStatBgpPeerTxECodeUpdate",
         "rcStatBgpPeerTxECodeHoldtimer",
         "rcStatBgpPeerTxECodeFSM",
         "rcStatBgpPeerTxECodeCease",
         "rcStatBgpPeerTxHdrCodeNoSync",
         "rcStatBgpPeerTxHdrCodeInvalidMsgLen",
         "rcStatBgpPeerTxHdrCodeInvalidMsgType",
         "rcStatBgpPeerTxOpCodeBadVer",
         "rcStatBgpPeerTxOpCodeBadAs",
         "rcStatBgpPeerTxOpCodeBadRtID",
         "rcStatBgpPeerTxOpCodeUnsuppOption",
         "rcStatBgpPeerTxOpCodeAuthFail",
         "rcStatBgpPeerTxOpCodeBadHold",
         "rcStatBgpPeerTxUpdCodeMalformedAttrList",
         "rcStatBgpPeerTxUpdCodeWelknownAttrUnrecog",
         "rcStatBgpPeerTxUpdCodeWelknownAttrMiss",
         "rcStatBgpPeerTxUpdCodeAttrFlagError",
         "rcStatBgpPeerTxUpdCodeAttrLenError",
         "rcStatBgpPeerTxUpdCodeBadORIGINAttr",
         "rcStatBgpPeerTxUpdCodeASRoutingLoop",
         "rcStatBgpPeerTxUpdCodeBadNHAttr",
         "rcStatBgpPeerTxUpdCodeOptionalAttrError",
         "rcStatBgpPeerTxUpdCodeBadNetworkField",
         "rcStatBgpPeerTxUpdCodeMalformedASPath",
      };
      dialog.setAttr(new GraphTable(tx, dialog), "Transmit Stats", "rcStatBgpPeer", "rcStatBgpPeerTx");

      return dialog;
   }

   //------------------------------------------------------------
   // Edit the loop detected editable dialog.
   //------------------------------------------------------------
   public DMDialog editPortLoopDetected(JFrame frame, SnmpSession session)
   {
      DMDialog dialog = new DMDialog(frame, session);

      String[] vars = {
         "rcVlanLoopDetectedPortIndex",
         "rcVlanLoopDetectedVlanId",
         "rcVlanLoopDetectedValue",
      };
      // Unlike the BGP tabs, both name arguments here are the same string.
      dialog.setAttr(new EditTable(vars, dialog), "Loop Detected", "rcVlanLoopDetected", "rcVlanLoopDetected");

      return dialog;
   }

}
