package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;

import javax.swing.JLabel;
import javax.swing.JMenuItem;

import org.junit.Test;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;

/** ATM, MPLS and VPLS, optical Ethernet (TDI) and SONET dialogs, from the device's menus. */
public class ServiceDialogsTest {
	/** The stand-in OPTera Metro 8010co (om8k v210, stubs/data/om8010co.txt). */
	static final String OM8010 = "127.0.0.40";
	/** The stand-in Passport 8610 OE (oe8600 v351, stubs/data/oe8610.txt). */
	static final String OE8610 = "127.0.0.41";
	/** The stand-in Passport 8610 with a POS card in slot 3 (stubs/data/pp8610pos.txt). */
	static final String PP8610POS = "127.0.0.42";

	/** ATM...: the switch's PVC shows as UBR (no rates), a new name is applied; its 1483 ELAN shows, with its PVC as vpi.vci,
	 * and one inserted its own tagged BPDU VLAN id; a PVC inserted as 0/40 is listed so. */
	@Test
	public void atm() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		DMDialog d = Devices.dialog(dm, "editATM");
		EditTable pvcs = (EditTable) Devices.tab(d, "ATM PVC");
		assertEquals("ubr", Devices.cell(pvcs, "to core", "rc2kAtmPvcServiceType"));
		assertEquals("N/A", Devices.cell(pvcs, "to core", "rc2kAtmPvcPeakCellRate"));
		Devices.edit(pvcs, "to core", "rc2kAtmPvcName", "to edge");
		Devices.press(pvcs, "Apply");
		assertEquals("to edge", Devices.get(dm, "rc2kAtmPvcName", "192.0.32"));
		EditTable elans = (EditTable) Devices.tab(d, "ATM 1483 ELAN");
		assertEquals("4,001", Devices.cell(elans, "192", "rc2kAtm1483ElanrcStgTaggedBpduVlanId"));
		assertEquals("0.32", Devices.cell(elans, "192", "rc2kAtm1483ElanPvcIds"));
		Devices.insert(elans, "rc2kAtm1483ElanIfIndex", "192", "rc2kAtm1483ElanVlanId", "5", "rc2kAtm1483ElanPvcIds", "0.32",
			"rc2kAtm1483ElanConnectType", "bridged");
		Devices.press(elans, "Refresh");
		Devices.loaded(elans);
		assertEquals("0", Devices.cell(elans, "5", "rc2kAtm1483ElanrcStgTaggedBpduVlanId"));
		pvcs = (EditTable) Devices.tab(d, "ATM PVC");
		Devices.insert(pvcs, "rc2kAtmPvcIfIndex", "192", "rc2kAtmPvcVpi", "0", "rc2kAtmPvcVci", "40", "rc2kAtmPvcName", "vc40",
			"rc2kAtmPvcServiceType", "ubr");
		assertEquals("0", Devices.cell(pvcs, "vc40", "rc2kAtmPvcVpi"));
		assertEquals("40", Devices.cell(pvcs, "vc40", "rc2kAtmPvcVci"));
	}

	/**
	 * MPLS...: Globals shows the router id and applies a new one; VPLS VPN...: the switch's VPN shows,
	 * a VPN is inserted with its TDI and deleted; LDP Sessions... shows the switch's session, its entity
	 * and hello adjacency with its index columns, LDP Statistics... the entity's and session's counters,
	 * RSVP Statistics... its tunnel counters.
	 */
	@Test
	public void mpls() throws Exception {
		DeviceManager dm = Devices.open(OM8010);
		EditForm globals = (EditForm) Devices.tab(Devices.dialog(dm, "editMPLS"), "Globals");
		assertEquals("10.0.0.40", Devices.value(globals, "rcIpMplsGlobalRouterId"));
		Devices.type(globals, "rcIpMplsGlobalRouterId", "10.0.0.41");
		Devices.press(globals, "Apply");
		Devices.waitFor("the new router id", () -> "10.0.0.41".equals(Devices.get(dm, "rcIpMplsGlobalRouterId", "0")));
		EditTable fec = (EditTable) Devices.tab(Devices.dialog(dm, "editMPLS"), "FEC");
		for (String n : new String[] {"1", "2"})
			Devices.insert(fec, "mplsFTNIndex", n, "mplsFTNDestIpAddr", "10.84." + n + ".0", "mplsFTNDestIpMask", "255.255.255.0");
		Devices.delete(fec, "10.84.1.0");
		Devices.press(fec, "Refresh");
		Devices.loaded(fec);
		assertEquals(1, Devices.rows(fec));
		assertEquals("2", Devices.cell(fec, "10.84.2.0", "mplsFTNIndex"));

		EditTable vpns = (EditTable) Devices.tab(Devices.dialog(dm, "editVPLS_VPN"), "Config");
		assertEquals("100", Devices.cell(vpns, "core", "rcTlsVpnConfigTdi"));
		Devices.insert(vpns, "rcTlsVpnConfigVpnId", "2", "rcTlsVpnConfigTdi", "200");
		assertEquals("200", Devices.get(dm, "rcTlsVpnConfigTdi", "2"));
		Devices.delete(vpns, "200");
		assertNull(Devices.get(dm, "rcTlsVpnConfigTdi", "2"));

		DMDialog ldp = Devices.dialog(dm, "editLDP_Sessions");
		EditTable sessions = (EditTable) Devices.tab(ldp, "Sessions");
		assertEquals("operational", Devices.cell(sessions, "10.0.0.41.0.0", "mplsLdpSessionState"));
		EditTable entity = (EditTable) Devices.tab(ldp, "Entity");
		assertEquals("1 row(s)", Devices.status(ldp));
		assertEquals("downstreamUnsolicited", Devices.cell(entity, "0a:00:00:28:00:00", "mplsLdpEntityLabelDistributionMethod"));
		EditTable hello = (EditTable) Devices.tab(ldp, "Hello Adjacency");
		assertEquals("1 row(s)", Devices.status(ldp));
		assertEquals("link", Devices.cell(hello, "12", "mplsLdpHelloAdjacencyType"));
		assertEquals("10.0.0.40.0.0", Devices.cell(hello, "12", "NaMplsLdpEntityLdpId"));
		assertEquals("10.0.0.41.0.0", Devices.cell(hello, "12", "NaMplsLdpPeerLdpId"));
		assertEquals("1", Devices.cell(hello, "12", "mplsLdpHelloAdjacencyIndex"));
		DMDialog stats = Devices.dialog(dm, "editLDP_Statistics");
		assertEquals("3", Devices.cell((EditTable) Devices.tab(stats, "Entity"), "0a:00:00:28:00:00", "mplsLdpAttemptedSessions"));
		assertEquals("2", Devices.cell((EditTable) Devices.tab(stats, "Session"), "10.0.0.41.0.0", "mplsLdpSessionStatsUnknownMessageTypeErrors"));
		EditTable rx = (EditTable) Devices.tab(Devices.dialog(dm, "editRSVP_Statistics"), "RxStats");
		assertEquals("1,200", Devices.cell(rx, "10.0.0.41", "mplsTunnelPerfPackets"));
	}

	/**
	 * TDI...: the switch's transparent domain shows, a new name is applied; its Dest UNI a new address; an
	 * endpoint inserted with a CoS profile (inserted first with COS...) chosen is listed with it. ADM...: an
	 * outgoing interface applied shows after Refresh. Sam Stat... opens and reads the SAM tables. RBS Ring...: ring 3
	 * is inserted and listed.
	 */
	@Test
	public void opticalEthernet() throws Exception {
		DeviceManager dm = Devices.open(OE8610);
		Devices.insert((EditTable) Devices.tab(Devices.dialog(dm, "editCOS"), "COS Profile"), "rcCosProfileName", "gold1");
		DMDialog d = Devices.dialog(dm, "editTDI");
		EditTable tdis = (EditTable) Devices.tab(d, "General");
		assertEquals("1", Devices.cell(tdis, "metro", "rcTlsTdiMappedVlan"));
		Devices.edit(tdis, "metro", "rcTlsTdiName", "metro2");
		Devices.press(tdis, "Apply");
		assertEquals("metro2", Devices.get(dm, "rcTlsTdiName", "1"));
		EditTable dest = (EditTable) Devices.tab(d, "Dest UNI");
		Devices.edit(dest, "10.1.1.2", "rcTlsTdiDestUniAddr", "10.1.1.3");
		Devices.press(dest, "Apply");
		assertEquals("10.1.1.3", Devices.get(dm, "rcTlsTdiDestUniAddr", "1"));
		EditTable endpts = (EditTable) Devices.tab(d, "Endpoint");
		Devices.insert(endpts, "rcTlsTdiEndptTdId", "1", "rcTlsTdiEndptUniAddr", "10.1.1.5",
			"rcTlsTdiEndptCosProfileName", "gold1", "rcTlsTdiEndptAdminState", "up");
		Devices.press(endpts, "Refresh");
		assertEquals("gold1", Devices.cell(endpts, "EP-1.10.1.1.5", "rcTlsTdiEndptCosProfileName"));
		EditForm adm = (EditForm) Devices.tab(Devices.dialog(dm, "editADM"), "ADM");
		Devices.type(adm, "rcOeAdmPEEdgeOutgoingInterface", "10.1.1.1");
		Devices.press(adm, "Apply");
		Devices.press(adm, "Refresh");
		Devices.loaded(adm);
		assertEquals("10.1.1.1", Devices.value(adm, "rcOeAdmPEEdgeOutgoingInterface"));
		assertEquals("0 row(s)", Devices.status(Devices.dialog(dm, "editSamStat")));
		EditTable rings = (EditTable) Devices.tab(Devices.dialog(dm, "editRBS_Ring"), "RBS Ring");
		Devices.insert(rings, "rcBanRingId", "3", "rcBanRingName", "ring3", "rcBanRingPrimaryPort", "1/1", "rcBanRingSecondaryPort", "1/2",
			"rcBanRingAdminState", "up");
		Devices.press(rings, "Refresh");
		Devices.loaded(rings);
		assertEquals("ring3", Devices.cell(rings, "3", "rcBanRingName"));
	}

	/**
	 * ClearStats... zeroes the selected row's counters on the switch: .41's TDI... General (TDI 1) and Endpoint
	 * (EP-1.10.1.1.9); .24's VPLS VPN... Access Stats (its own, after its parent's) shows them 0; .43's IGMP... IGAP
	 * Counters: Clear Counters zeroes port 1/2's row only, Clear All port 1/1's too; .23's UNI..., torn off before .24 and
	 * .43 were used, builds its Cust IP Vlan tab first chosen after them with .23's row (svc), which it clears.
	 */
	@Test
	public void clearStats() throws Exception {
		DeviceManager oe = Devices.open(OE8610);
		DMDialog tdi = Devices.dialog(oe, "editTDI");
		clear((EditTable) Devices.tab(tdi, "General"), "1", "ClearStats...");
		assertTrue(Long.parseLong(Devices.get(oe, "rcTlsTdiPremRxOctets", "1")) < 500000);
		clear((EditTable) Devices.tab(tdi, "Endpoint"), "EP-1.10.1.1.9", "ClearStats...");
		assertTrue(Long.parseLong(Devices.get(oe, "rcTlsEndptPremRxOctets", "1.10.1.1.9")) < 50000);
		DeviceManager uni = Devices.open("127.0.0.23");
		DMDialog uniDialog = Devices.dialog(uni, "editUNI");
		EventQueue.invokeLater(PortVlanDialogsTest.popup(uniDialog.getCurrentPanel(), DMPanel.TEAR_DOCK_ACTION)::doClick);
		Devices.waitFor("UNI in its own window", () -> uniDialog.isShowing() && uniDialog.isTearOff());

		DMDialog vpls = Devices.dialog(Devices.open("127.0.0.24"), "editVPLS_VPN");
		EventQueue.invokeAndWait(() -> vpls.getTabbedPane().setSelectedIndex(vpls.getTabbedPane().getTabCount() - 3));
		EditTable access = (EditTable) Devices.loaded(vpls.getCurrentPanel());
		clear(access, "100", "ClearStats...");
		assertEquals("0", Devices.cell(access, "100", "rcTlsVpnAccessStatisticsUcastOctetCount"));

		EditTable igap = (EditTable) Devices.tab(Devices.dialog(Devices.open("127.0.0.43"), "editIGMP"), "IGAP Counters");
		clear(igap, "65", "Clear Counters");
		assertEquals("0 12", Devices.cell(igap, "65", "rcIgmpIgapServiceAbilityAuthSuccess") + " "
			+ Devices.cell(igap, "64", "rcIgmpIgapServiceAbilityAuthSuccess"));
		clear(igap, "64", "Clear All");
		assertEquals("0", Devices.cell(igap, "64", "rcIgmpIgapServiceAbilityAuthSuccess"));
		clear((EditTable) Devices.tab(uniDialog, "Cust IP Vlan"), "svc", "ClearStats...");
		assertTrue(Long.parseLong(Devices.get(uni, "rcTlsUniIpServiceStatsPremRxOctets", "10.1.1.2.10")) < 50000);
	}

	/** Selects the table's row that shows rowText, presses the button and waits for the table to be read again. */
	static void clear(EditTable t, String rowText, String button) throws Exception {
		Devices.select(t, rowText);
		Devices.press(t, button);
		Devices.loaded(t);
	}

	/** Graph > Sonet Port... and 10 GESONET... are not offered for a GbE port; Sonet Port... of a POS port: its counters are polled and their rates show.
	 * Edit > Mda... shows the POS card's MDA type, which the switch fixes, as text, not a field. */
	@Test
	public void sonet() throws Exception {
		DeviceManager dm = Devices.open(PP8610POS);
		Devices.select(dm, "PortFiber");
		for (int i = 0; i < dm.getJMenuBar().getMenuCount(); i++)
			for (Component c : dm.getJMenuBar().getMenu(i).getMenuComponents())
				if (c instanceof JMenuItem && ((JMenuItem) c).getText().matches("Sonet Port...|10 GESONET..."))
					assertFalse(((JMenuItem) c).getText() + " offered for a GbE port", c.isEnabled());
		Devices.select(dm, "PortPOS");
		PortVlanDialogsTest.assertRate(Devices.dialog(dm, "graphSonetPort"), "POS", "HCInOctets");
		Devices.select(dm, "Mda");
		assertTrue(Devices.field((EditForm) Devices.tab(Devices.dialog(dm, "editMda"), "MDA"), "rc2kMdaCardType") instanceof JLabel);
	}
}
