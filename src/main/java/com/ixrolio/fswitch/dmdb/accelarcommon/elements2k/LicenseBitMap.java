/*
 * Defines 190 int constants with consecutive values from 256 (bitfeature) to 445 (bitospfCli), one
 * per line, with no gaps or repeats, and no other member but an empty constructor. Each value
 * equals 256 plus the constant's zero-based position in the list, so bitrcSysGrp, the eleventh, is
 * 256 + 10 = 266. Every constant is a compile-time constant, so any class that reads one holds the
 * value in its own compiled code; after changing a value, that class must be recompiled too.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class LicenseBitMap
{

    /**
     * Holds no state; every member is static, so an instance adds nothing.
     */
    public LicenseBitMap()
    {
    }

    /**
     * The run starts at 256, so subtracting 256 from any value gives a position from 0 to 189;
     * here that position is 0.
     */
    public static final int bitfeature = 256;
    public static final int bitrc2kCopyFileGrp = 257;
    public static final int bitrc2kDeviceGlobalTbl = 258;
    public static final int bitrcCliCustomGrp = 259;
    public static final int bitrcCliGrp = 260;
    public static final int bitrcCliGrpWsm = 261;
    public static final int bitrcDiagMacConvSteeringTbl = 262;
    public static final int bitrcDiagMirrorByPortTbl = 263;
    public static final int bitrcDiagPortConvSteeringTbl = 264;
    public static final int bitrcSysAccPolicyTbl = 265;
    public static final int bitrcSysGrp = 266;
    public static final int bitrcSysTrapTbl = 267;
    public static final int bitrcUserSetTimeGrp = 268;
    public static final int bitrcPortLock = 269;
    public static final int bitrcSyslogGlobalGrp = 270;
    public static final int bitrcSyslogHostTbl = 271;
    public static final int bitrcWebGrp = 272;
    public static final int bitdot1dStaticEntry = 273;
    public static final int bitsnmpCommunityTbl = 274;
    public static final int bitrcLoadModule = 275;
    public static final int bitrcMltGrp = 276;
    public static final int bitrcMltTbl = 277;
    public static final int bitsmltMacTblSend = 278;
    public static final int bitrc2kQosEgressQosToDscpTbl = 279;
    public static final int bitrc2kQosEgressQosToTagTbl = 280;
    public static final int bitrc2kQosIngressDscpToQosTbl = 281;
    public static final int bitrc2kQosIngressTagToQosTbl = 282;
    public static final int bitrc2kQosQosTbl = 283;
    public static final int bitrcBridgeAutoLearnTbl = 284;
    public static final int bitrcBridgeManualEditTbl = 285;
    public static final int bitrcBridgeUnknownMacDiscardTbl = 286;
    public static final int bitrcBridgeStaticMulticastTbl = 287;
    public static final int bitrcSvlanGlobalGrp = 288;
    public static final int bitrcSvlanTbl = 289;
    public static final int bitrcVlanMacTbl = 290;
    public static final int bitrcVlanPortTbl = 291;
    public static final int bitrcVlanTbl = 292;
    public static final int bitvlanTbl = 293;
    public static final int bitrc2kBootConfigTbl = 294;
    public static final int bitrc2kCpuEthernetPortRouteTbl = 295;
    public static final int bitrc2kCpuEthernetPortTbl = 296;
    public static final int bitrc2kCpuSerialPortTbl = 297;
    public static final int bitrc2kCardTbl = 298;
    public static final int bitrc2kMdaCardTbl = 299;
    /**
     * bitrcChassisGrp is 300, position 44 in the run.
     */
    public static final int bitrcChassisGrp = 300;
    public static final int bitrcL2RedundancyGrp = 301;
    public static final int bitrcRecReservTbl = 302;
    public static final int bitrcTftpGrp = 303;
    public static final int bitrcFdbTbl = 304;
    public static final int bitrcFilterTbl = 305;
    public static final int bitrcStaticTbl = 306;
    public static final int bitmgMirror = 307;
    public static final int bitifTbl = 308;
    public static final int bitifTestTbl = 309;
    public static final int bitrcChassisPort = 310;
    public static final int bitrcRateLimitTbl = 311;
    public static final int bitrcTengIfTbl = 312;
    public static final int bitrcLinkFlapDetectGrp = 313;
    public static final int bitifTblMlt = 314;
    public static final int bitposIfTbl = 315;
    public static final int bitpppBridgeConfigTbl = 316;
    public static final int bitpppIpConfigTbl = 317;
    public static final int bitpppLinkConfigTbl = 318;
    public static final int bitpppLqrConfigTbl = 319;
    public static final int bitrcPosLineConfigTbl = 320;
    public static final int bitrcPosPppIpxTbl = 321;
    public static final int bitrcPosSioCardConfigTbl = 322;
    public static final int bitrcPosSonetTbl = 323;
    public static final int bitatm1483ElanTbl = 324;
    public static final int bitatmPortTbl = 325;
    public static final int bitatmPvcTbl = 326;
    public static final int bitrc2kAtm1483ElanTbl = 327;
    public static final int bitrc2kAtmPortTbl = 328;
    public static final int bitrc2kAtmPvcTbl = 329;
    public static final int bitrc2kAtmSioCardConfigTbl = 330;
    public static final int bitbrdgStp = 331;
    public static final int bitbrdgStpPortTbl = 332;
    public static final int bitrcStg = 333;
    public static final int bitrcStgPortTbl = 334;
    public static final int bitrcStgTbl = 335;
    public static final int bitigmpInterfaceTbl = 336;
    public static final int bitrcIgmpAccessTbl = 337;
    public static final int bitrcIgmpInterfaceExtnTbl = 338;
    public static final int bitrcIgmpSenderTbl = 339;
    public static final int bitrcIgmpStaticTbl = 340;
    public static final int bitipfFilterModifyDs = 341;
    public static final int bitrc2kQosTrafficProfileTbl = 342;
    /**
     * bitrcIpFilterBaseListTbl is 343, position 87 in the run.
     */
    public static final int bitrcIpFilterBaseListTbl = 343;
    public static final int bitrcIpFilterGlobalListTbl = 344;
    public static final int bitrcIpFilterMediaDevTbl = 345;
    public static final int bitrcIpFilterMediaStreamTbl = 346;
    public static final int bitrcIpFilterPortTbl = 347;
    public static final int bitrcIpFilterTbl = 348;
    public static final int bitrcIpMulticastSoftwareForwardingGrp = 349;
    public static final int bitrcIpMulticastTimedPruneTbl = 350;
    public static final int bitrcMltMcastDistributionGrp = 351;
    public static final int bitipMRouteInterfaceTbl = 352;
    public static final int bitdvmrpInterfaceTbl = 353;
    public static final int bitpimCandidateRPTbl = 354;
    public static final int bitpimGrp = 355;
    public static final int bitpimInterfaceTbl = 356;
    public static final int bitrcNtpGlobalGrp = 357;
    public static final int bitrcNtpKeyTbl = 358;
    public static final int bitrcNtpServerTbl = 359;
    public static final int bitospfAreaAggregateTbl = 360;
    public static final int bitospfAreaTbl = 361;
    public static final int bitospfGeneralGrp = 362;
    public static final int bitospfHostTbl = 363;
    public static final int bitospfIfMetricTbl = 364;
    public static final int bitospfIfTbl = 365;
    public static final int bitospfNbrTbl = 366;
    public static final int bitospfStubAreaTbl = 367;
    public static final int bitospfVirtIfTbl = 368;
    public static final int bitwfPgmGrp = 369;
    public static final int bitwfPgmIfTbl = 370;
    public static final int bitwfPgmSessionTbl = 371;
    public static final int bitrcRadiusGlobalGrp = 372;
    public static final int bitrcRadiusServerTbl = 373;
    public static final int bitrcIpFlowTbl = 374;
    public static final int bitrcIpConfDhcpTbl = 375;
    public static final int bitrcIpDhcpForwardTbl = 376;
    public static final int bitrcIpConfDvmrpTbl = 377;
    public static final int bitrcIpDvmrpGrp = 378;
    public static final int bitrcArpExtTbl = 379;
    public static final int bitrcIpAddrTbl = 380;
    public static final int bitrcIpConfGlobalGrp = 381;
    public static final int bitrcIpConfIcmpRdiscTbl = 382;
    public static final int bitrcIpConfTbl = 383;
    public static final int bitrcIpMulticastArpTbl = 384;
    public static final int bitrcIpRoutePrefTbl = 385;
    public static final int bitrcRipExtTbl = 386;
    public static final int bitrcIpConfOspfAreaAggregateTbl = 387;
    public static final int bitrcIpConfOspfAreaTbl = 388;
    public static final int bitrcIpConfOspfTbl = 389;
    public static final int bitrcIpPimGlobalGrp = 390;
    public static final int bitrcIpPimStaticRPTbl = 391;
    public static final int bitrcIpPimTbl = 392;
    public static final int bitrcIpRipInterfaceTbl = 393;
    /**
     * bitrcIpRouteTbl is 394, position 138 in the run.
     */
    public static final int bitrcIpRouteTbl = 394;
    public static final int bitrcIpStaticRouteTbl = 395;
    public static final int bittcpConnTbl = 396;
    public static final int bitrcIpUdpConfBroadcastIntfTbl = 397;
    public static final int bitrcIpUdpPortFwdListTbl = 398;
    public static final int bitrcIpUdpPortFwdTbl = 399;
    public static final int bitrcIpUdpProtocolTbl = 400;
    public static final int bitvrrpAssoIpAddrTbl = 401;
    public static final int bitvrrpOperTbl = 402;
    public static final int bitvrrpOperationsGrp = 403;
    public static final int bitvrrpRouterStatsTbl = 404;
    public static final int bitrcIpxAddrTbl = 405;
    public static final int bitrcIpxBrouterTbl = 406;
    public static final int bitrcIpxGrp = 407;
    public static final int bitrcIpxPolicyListTbl = 408;
    public static final int bitrcIpxPolicyNetTbl = 409;
    public static final int bitrcIpxPolicyServTbl = 410;
    public static final int bitrcIpxRipInFilterTbl = 411;
    public static final int bitrcIpxRipInterfaceTbl = 412;
    public static final int bitrcIpxRipOutFilterTbl = 413;
    public static final int bitrcIpxSapInFilterTbl = 414;
    public static final int bitrcIpxSapInterfaceTbl = 415;
    public static final int bitrcIpxSapOutFilterTbl = 416;
    public static final int bitvlanEncap = 417;
    public static final int bitrcIpAsPathAccessListTbl = 418;
    public static final int bitrcIpCommunityAccessListTbl = 419;
    public static final int bitrcIpGenPolicyGrp = 420;
    public static final int bitrcIpOspfInFilterTbl = 421;
    public static final int bitrcIpPrefixListTbl = 422;
    public static final int bitrcIpRedistributeTbl = 423;
    public static final int bitrcIpRoutePolicyStrEnt = 424;
    public static final int bitrcIpRoutePolicyTbl = 425;
    public static final int bits5EnMsTopInfoGrp = 426;
    public static final int bitbgpPeerTbl = 427;
    public static final int bitrcIpBgpAggregateTbl = 428;
    public static final int bitrcIpBgpConfederationGrp = 429;
    public static final int bitrcIpBgpGeneralGrp = 430;
    public static final int bitrcIpBgpNetworkTbl = 431;
    public static final int bitrcIpBgpPeerGroupTbl = 432;
    public static final int bitrcIpBgpPeerTbl = 433;
    public static final int bitrcIpBgpRouteReflectorGrp = 434;
    public static final int bitrcStatBgpGrp = 435;
    public static final int bitrcStatBgpPeerTbl = 436;
    public static final int bitrcSshGlobalGrp = 437;
    public static final int bitrcDiagPcapAdvancedFilterTbl = 438;
    public static final int bitrcDiagPcapFilterTbl = 439;
    public static final int bitrcDiagPcapGrp = 440;
    public static final int bitrcPortPcapTbl = 441;
    public static final int bitrcArpExtEntDoProxy = 442;
    public static final int bitrcIpConfGlobalRouteDiscovery = 443;
    public static final int bitSuperNetEnable = 444;
    /**
     * The last value is 445; a constant added after it would take 446 to keep the run unbroken.
     */
    public static final int bitospfCli = 445;
}
