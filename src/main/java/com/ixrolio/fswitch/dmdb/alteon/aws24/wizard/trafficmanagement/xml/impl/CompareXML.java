/*
 * Decides whether two parsed traffic-management objects hold the same settings, field by field,
 * and returns false at the first difference it finds. Filter, V2-filter and null-filter
 * comparisons walk their pattern-group lists in order through arePatternGroupsEqual, which in turn
 * walks each group's pattern list through arePatternsEqual; areV2FiltersEqual runs the whole base
 * filter check before its own fields. Optional fields carry a has_ flag that is read directly, so
 * both flags must agree and the values are compared only when the flag is set. The only shared
 * state is the static logger, which gets one numeric marker per failed check.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no instance state; every method is static and depends only on its two arguments and the
 * logger, so the methods can be called in any order.
 */
public class CompareXML
{
	/**
	 * Each failing check logs a distinct marker string at FINE just before returning false, so a
	 * trace shows which comparison ended the match. The logger is looked up by this exact fixed
	 * string, so FINE must be enabled under that name for the markers to appear.
	 */
	static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.xml.impl.CompareXML");

   /**
    * Compares two base filters through a fixed sequence of checks (name, optional numeric and
    * boolean settings, action, pattern groups, nullable address and mask values) and stops at the
    * first mismatch. The order matters only for which marker gets logged; the boolean result is
    * the same whatever the order. Neither argument may be null, since getters are called on both.
    */
   public static boolean areFiltersEqual(BaseFilterTypeImpl filter1, 
                                         BaseFilterTypeImpl filter2)
   {
      // The name is required: equals is called on filter1's name, so it must be non-null, while a
      // null name on filter2 simply compares unequal.
      if (!filter1.getName().equals(filter2.getName())) {
         _logger.log(Level.FINE, "1");
         return false;
      }
      
      // Presence is compared before the value. If filter1 has the limit set to 5 and filter2 has
      // it unset, this returns false (marker "2") without reading any value; if both are unset,
      // the stored values are ignored even when they differ. Every later has_ block follows the
      // same two-step rule.
      if (filter1.has_MaxConnectionsRateLimit != filter2.has_MaxConnectionsRateLimit)
      {
         _logger.log(Level.FINE, "2");return false;
      }
      if (filter1.has_MaxConnectionsRateLimit)
      {
         if (filter1.getMaxConnectionsRateLimit() !=
             filter2.getMaxConnectionsRateLimit())
         {
            _logger.log(Level.FINE, "3");return false;
         }
      }
      
      // Like the name, the action must be non-null on filter1 because equals is called on it.
      if (!filter1.getAction().equals(filter2.getAction())){
         _logger.log(Level.FINE, "4");return false;}
      
      // Pattern groups are compared by position, not as sets: [A, B] against [B, A] fails on the
      // first pair and logs "6", even though both lists contain the same groups.
      List list1 = filter1.getPatternGroup();
      List list2 = filter2.getPatternGroup();
      
      // The size check has to come first. With equal sizes both iterators run out together, so the
      // combined hasNext test in the loop never stops early and leaves trailing groups unchecked.
      if (list1.size() != list2.size())
      {
         _logger.log(Level.FINE, "5");return false;
      }
      else
      {
         Iterator iter1 = list1.iterator();
         Iterator iter2 = list2.iterator();
         while (iter1.hasNext() && iter2.hasNext())
         {
            // Every list element must be a PatternGroupTypeImpl; any other type causes a
            // ClassCastException instead of a false result.
            PatternGroupTypeImpl pg1 = (PatternGroupTypeImpl)iter1.next();
            PatternGroupTypeImpl pg2 = (PatternGroupTypeImpl)iter2.next();
            if (!arePatternGroupsEqual(pg1, pg2))
            {
               _logger.log(Level.FINE, "6");return false;
            }
         }
      }
      
      // The low source port is compared only when both filters carry it. Taken on its own it does
      // not tie in the high source port, which this method never checks.
      if (filter1.has_LowSourcePortRange != filter2.has_LowSourcePortRange)
      {
         _logger.log(Level.FINE, "7");return false;
      }
      if (filter1.has_LowSourcePortRange)
      {
         if (filter1.getLowSourcePortRange() != filter2.getLowSourcePortRange())
         {
            _logger.log(Level.FINE, "8");return false;
         }
      }
      
      if (filter1.has_TCPACKMatching != filter2.has_TCPACKMatching)
      {
         _logger.log(Level.FINE, "9");
         return false;
      }
      if (filter1.has_TCPACKMatching)
      {
         if (filter1.isTCPACKMatching() != filter2.isTCPACKMatching())
         {
            _logger.log(Level.FINE, "10");return false;
         }
      }
      
      if (filter1.has_IPOption != filter2.has_IPOption)
      {
         _logger.log(Level.FINE, "11");return false;
      }
      if (filter1.has_IPOption)
      {
         if (filter1.isIPOption() != filter2.isIPOption())
         {
            _logger.log(Level.FINE, "12");return false;
         }
      }
      
      if (filter1.has_Vlan != filter2.has_Vlan)
      {
         _logger.log(Level.FINE, "13");return false;
      }
      if (filter1.has_Vlan)
      {
         if (filter1.getVlan() != filter2.getVlan())
         {
            _logger.log(Level.FINE, "14");return false;
         }
      }
      
      if (filter1.has_TCPACKRSTMatching != filter2.has_TCPACKRSTMatching)
      {
         _logger.log(Level.FINE, "15");
         return false;
      }
      if (filter1.has_TCPACKRSTMatching)
      {
         if (filter1.isTCPACKRSTMatching() != filter2.isTCPACKRSTMatching())
         {
            _logger.log(Level.FINE, "16");return false;
         }
      }
      
      // Null-safe comparison for a field with no has_ flag: both null counts as equal, exactly one
      // null fails, and two non-null values must satisfy equals. For example, null against null
      // passes, while null against a set MAC logs "17". The IP, mask and destination MAC checks
      // below use the same three-way rule.
      if (filter1.getSourceMAC() == null && filter2.getSourceMAC() != null ||
          filter1.getSourceMAC() != null && filter2.getSourceMAC() == null ||
          (filter1.getSourceMAC() != null && filter2.getSourceMAC() != null &&
          !filter1.getSourceMAC().equals(filter2.getSourceMAC())))
      {
         _logger.log(Level.FINE, "17");return false;
      }
      
      if (filter1.getSourceIP() == null && filter2.getSourceIP() != null ||
          filter1.getSourceIP() != null && filter2.getSourceIP() == null ||
          (filter1.getSourceIP() != null && filter2.getSourceIP() != null &&
          !filter1.getSourceIP().equals(filter2.getSourceIP())))
      {
         _logger.log(Level.FINE, "18");return false;
      }
      
      if (filter1.getDestIP() == null && filter2.getDestIP() != null ||
          filter1.getDestIP() != null && filter2.getDestIP() == null ||
          (filter1.getDestIP() != null && filter2.getDestIP() != null &&
          !filter1.getDestIP().equals(filter2.getDestIP())))
      {
         _logger.log(Level.FINE, "19");return false;
      }
      
      if (filter1.has_LowDestPortRange != filter2.has_LowDestPortRange)
      {
         _logger.log(Level.FINE, "20");return false;
      }
      if (filter1.has_LowDestPortRange)
      {
         if (filter1.getLowDestPortRange() != filter2.getLowDestPortRange())
         {
            _logger.log(Level.FINE, "21");return false;
         }
      }
      
      if (filter1.has_Enabled != filter2.has_Enabled)
      {
         _logger.log(Level.FINE, "22");return false;
      }
      if (filter1.has_Enabled)
      {
         if (filter1.isEnabled() != filter2.isEnabled())
         {
            _logger.log(Level.FINE, "23");return false;
         }
      }
      
      if (filter1.has_HighDestPortRange != filter2.has_HighDestPortRange)
      {
         _logger.log(Level.FINE, "24");return false;
      }
      if (filter1.has_HighDestPortRange)
      {
         if (filter1.getHighDestPortRange() != filter2.getHighDestPortRange())
         {
            _logger.log(Level.FINE, "25");return false;
         }
      }
      
      if (filter1.has_TCPPSHMatching != filter2.has_TCPPSHMatching)
      {
         _logger.log(Level.FINE, "26");
         return false;
      }
      if (filter1.has_TCPPSHMatching)
      {
         if (filter1.isTCPPSHMatching() != filter2.isTCPPSHMatching())
         {
            _logger.log(Level.FINE, "27");return false;
         }
      }
      
      if (filter1.has_ProtocolRateLimiting != filter2.has_ProtocolRateLimiting)
      {
         _logger.log(Level.FINE, "28");return false;
      }
      if (filter1.has_ProtocolRateLimiting)
      {
         if (filter1.isProtocolRateLimiting() != filter2.isProtocolRateLimiting())
         {
            _logger.log(Level.FINE, "29");return false;
         }
      }
      
      // The mask is compared independently of the source IP above, so two filters with the same
      // address but different masks are unequal and log "30".
      if (filter1.getSourceMask() == null && filter2.getSourceMask() != null ||
          filter1.getSourceMask() != null && filter2.getSourceMask() == null ||
          (filter1.getSourceMask() != null && filter2.getSourceMask() != null &&
          !filter1.getSourceMask().equals(filter2.getSourceMask())))
      {
         _logger.log(Level.FINE, "30");return false;
      }
      
      if (filter1.has_TCPRSTMatching != filter2.has_TCPRSTMatching)
      {
         _logger.log(Level.FINE, "31");
         return false;
      }
      if (filter1.has_TCPRSTMatching)
      {
         if (filter1.isTCPRSTMatching() != filter2.isTCPRSTMatching())
         {
            _logger.log(Level.FINE, "32");return false;
         }
      }
      
      if (filter1.getDestMask() == null && filter2.getDestMask() != null ||
          filter1.getDestMask() != null && filter2.getDestMask() == null ||
          (filter1.getDestMask() != null && filter2.getDestMask() != null &&
          !filter1.getDestMask().equals(filter2.getDestMask())))
      {
         _logger.log(Level.FINE, "33");return false;
      }
      
      // The protocol is compared only when both filters have it set, by the same
      // presence-then-value rule as the other optional fields.
      if (filter1.has_Protocol != filter2.has_Protocol)
      {
         _logger.log(Level.FINE, "34");return false;
      }
      if (filter1.has_Protocol)
      {
         if (filter1.getProtocol() != filter2.getProtocol())
         {
            _logger.log(Level.FINE, "35");return false;
         }
      }
      
      if (filter1.has_HoldDurationRateLimit != filter2.has_HoldDurationRateLimit)
      {
         _logger.log(Level.FINE, "36");return false;
      }
      if (filter1.has_HoldDurationRateLimit)
      {
         if (filter1.getHoldDurationRateLimit() != filter2.getHoldDurationRateLimit())
         {
            _logger.log(Level.FINE, "37");return false;
         }
      }
      
      if (filter1.has_TCPFINMatching != filter2.has_TCPFINMatching)
      {
         _logger.log(Level.FINE, "38");
         return false;
      }
      if (filter1.has_TCPFINMatching)
      {
         if (filter1.isTCPFINMatching() != filter2.isTCPFINMatching())
         {
            _logger.log(Level.FINE, "39");return false;
         }
      }
      
      if (filter1.has_IPTOSMask != filter2.has_IPTOSMask)
      {
         _logger.log(Level.FINE, "40");return false;
      }
      if (filter1.has_IPTOSMask)
      {
         if (filter1.getIPTOSMask() != filter2.getIPTOSMask())
         {
            _logger.log(Level.FINE, "41");return false;
         }
      }
      
      if (filter1.has_TimeWindowRateLimit != filter2.has_TimeWindowRateLimit)
      {
         _logger.log(Level.FINE, "42");return false;
      }
      if (filter1.has_TimeWindowRateLimit)
      {
         if (filter1.getTimeWindowRateLimit() != filter2.getTimeWindowRateLimit())
         {
            _logger.log(Level.FINE, "43");return false;
         }
      }
      
      if (filter1.has_TCPURGMatching != filter2.has_TCPURGMatching)
      {
         _logger.log(Level.FINE, "44");
         return false;
      }
      if (filter1.has_TCPURGMatching)
      {
         if (filter1.isTCPURGMatching() != filter2.isTCPURGMatching())
         {
            _logger.log(Level.FINE, "45");return false;
         }
      }
      
      if (filter1.getDestMAC() == null && filter2.getDestMAC() != null ||
          filter1.getDestMAC() != null && filter2.getDestMAC() == null ||
          (filter1.getDestMAC() != null && filter2.getDestMAC() != null &&
          !filter1.getDestMAC().equals(filter2.getDestMAC())))
      {
         _logger.log(Level.FINE, "46");return false;
      }
      
      // The ICMP value follows the same presence-then-value rule; with both flags unset, any
      // stored ICMP values are ignored.
      if (filter1.has_ICMP != filter2.has_ICMP)
      {
         _logger.log(Level.FINE, "47");return false;
      }
      if (filter1.has_ICMP)
      {
         if (filter1.getICMP() != filter2.getICMP())
         {
            _logger.log(Level.FINE, "48");return false;
         }
      }
      
      if (filter1.has_TCPSYNMatching != filter2.has_TCPSYNMatching)
      {
         _logger.log(Level.FINE, "49");
         return false;
      }
      if (filter1.has_TCPSYNMatching)
      {
         if (filter1.isTCPSYNMatching() != filter2.isTCPSYNMatching())
         {
            _logger.log(Level.FINE, "50");return false;
         }
      }
      
      if (filter1.has_NATL7Timeout != filter2.has_NATL7Timeout)
      {
         _logger.log(Level.FINE, "51");return false;
      }
      if (filter1.has_NATL7Timeout)
      {
         if (filter1.getNATL7Timeout() != filter2.getNATL7Timeout())
         {
            _logger.log(Level.FINE, "52");return false;
         }
      }
      
      // The maximum packet length is skipped entirely when both flags are unset, so filters
      // differing only in an unset value still match.
      if (filter1.has_IPMaxPacketLength != filter2.has_IPMaxPacketLength)
      {
         _logger.log(Level.FINE, "54");return false;
      }
      if (filter1.has_IPMaxPacketLength)
      {
         if (filter1.getIPMaxPacketLength() != filter2.getIPMaxPacketLength())
         {
            _logger.log(Level.FINE, "55");return false;
         }
      }
      
      if (filter1.has_IPTOS != filter2.has_IPTOS)
      {
         _logger.log(Level.FINE, "56");return false;
      }
      if (filter1.has_IPTOS)
      {
         if (filter1.getIPTOS() != filter2.getIPTOS())
         {
            _logger.log(Level.FINE, "57");return false;
         }
      }
      
      if (filter1.has_NewIPTOS != filter2.has_NewIPTOS)
      {
         _logger.log(Level.FINE, "58");return false;
      }
      if (filter1.has_NewIPTOS)
      {
         if (filter1.getNewIPTOS() != filter2.getNewIPTOS())
         {
            _logger.log(Level.FINE, "59");return false;
         }
      }
      
      
      // Reached only after every check has passed. Two filters with the same name and action,
      // empty pattern-group lists, no has_ flags set and all nullable fields null therefore
      // compare equal.
      return true;
   }

   
   /**
    * Extends the base comparison with the V2-only fields. FilterV2TypeImpl must be assignable to
    * BaseFilterTypeImpl for the delegating call to compile, so all base fields and pattern groups
    * are checked first.
    */
   public static boolean areV2FiltersEqual(FilterV2TypeImpl filter1, 
                                           FilterV2TypeImpl filter2)
   {
      // Returns at once when the base fields differ; the base method has already logged its own
      // marker, so nothing extra is logged here.
      if (!areFiltersEqual(filter1, filter2)) return false;
      
      
      
      
      // Both hash values are required on filter1, since equals is called on them directly. There
      // is no null-safe three-way check here as there is for the addresses in the base method.
      if (!filter1.getHash().equals(filter2.getHash()))
      {
         _logger.log(Level.FINE, "100");return false;
      }
      
      if (!filter1.getIntrusionDetectionHash().equals(filter2.getIntrusionDetectionHash()))
      {
         _logger.log(Level.FINE, "101");return false;
      }
   

      // From here on, each V2 setting follows the base rule: the has_ flags must match, and values
      // are compared only when filter1's flag is set, which by then means both are set.
      if (filter1.has_Invert != filter2.has_Invert)
      {
         _logger.log(Level.FINE, "102");return false;
      }
      if (filter1.has_Invert)
      {
         if (filter1.isInvert() != filter2.isInvert())
         {
            _logger.log(Level.FINE, "103");return false;
         }
      }

      
      if (filter1.has_WanLinkLoadBalancing != filter2.has_WanLinkLoadBalancing)
      {
         _logger.log(Level.FINE, "104");return false;
      }
      if (filter1.has_WanLinkLoadBalancing)
      {
         if (filter1.isWanLinkLoadBalancing() != filter2.isWanLinkLoadBalancing())
         {
            _logger.log(Level.FINE, "105");return false;
         }
      }

      
      // The redirection group is compared by value only when both filters carry it; with different
      // groups the method returns false after logging "107".
      if (filter1.has_RedirectionGroup != filter2.has_RedirectionGroup)
      {
         _logger.log(Level.FINE, "106");return false;
      }
      if (filter1.has_RedirectionGroup)
      {
         if (filter1.getRedirectionGroup() != filter2.getRedirectionGroup())
         {
            _logger.log(Level.FINE, "107");return false;
         }
      }

      
      if (filter1.has_ParseAll != filter2.has_ParseAll)
      {
         _logger.log(Level.FINE, "108");return false;
      }
      if (filter1.has_ParseAll)
      {
         if (filter1.isParseAll() != filter2.isParseAll())
         {
            _logger.log(Level.FINE, "109");return false;
         }
      }

      
      if (filter1.has_WapRadiusSnooping != filter2.has_WapRadiusSnooping)
      {
         _logger.log(Level.FINE, "110");return false;
      }
      if (filter1.has_WapRadiusSnooping)
      {
         if (filter1.isWapRadiusSnooping() != filter2.isWapRadiusSnooping())
         {
            _logger.log(Level.FINE, "111");return false;
         }
      }

      
      if (filter1.has_Logging != filter2.has_Logging)
      {
         _logger.log(Level.FINE, "112");return false;
      }
      if (filter1.has_Logging)
      {
         if (filter1.isLogging() != filter2.isLogging())
         {
            _logger.log(Level.FINE, "113");return false;
         }
      }

      
      
      
      if (filter1.has_NetworkAddressTranslation != filter2.has_NetworkAddressTranslation)
      {
         _logger.log(Level.FINE, "114");return false;
      }
      if (filter1.has_NetworkAddressTranslation)
      {
         if (filter1.isNetworkAddressTranslation() != filter2.isNetworkAddressTranslation())
         {
            _logger.log(Level.FINE, "115");return false;
         }
      }

      
      if (filter1.has_PersistentBinding != filter2.has_PersistentBinding)
      {
         _logger.log(Level.FINE, "116");return false;
      }
      if (filter1.has_PersistentBinding)
      {
         if (filter1.isPersistentBinding() != filter2.isPersistentBinding())
         {
            _logger.log(Level.FINE, "117");return false;
         }
      }

      
      if (filter1.has_Caching != filter2.has_Caching)
      {
         _logger.log(Level.FINE, "118");return false;
      }
      if (filter1.has_Caching)
      {
         if (filter1.isCaching() != filter2.isCaching())
         {
            _logger.log(Level.FINE, "119");return false;
         }
      }

      
                   if (filter1.has_NATActiveFTP != filter2.has_NATActiveFTP)
                              {
                                 _logger.log(Level.FINE, "120");return false;
                              }
      if (filter1.has_NATActiveFTP)
                   {
                      if (filter1.isNATActiveFTP() != filter2.isNATActiveFTP())
                      {
                         _logger.log(Level.FINE, "121");return false;
                      }
                   }

      
      
      if (filter1.has_ClientProxy != filter2.has_ClientProxy)
      {
         _logger.log(Level.FINE, "122");return false;
      }
      if (filter1.has_ClientProxy)
      {
         if (filter1.isClientProxy() != filter2.isClientProxy())
         {
            _logger.log(Level.FINE, "123");return false;
         }
      }

      
                   // The go-to target follows the same presence-then-value rule as the other
                   // optional settings.
                   if (filter1.has_GoToID != filter2.has_GoToID)
                   {
                      _logger.log(Level.FINE, "124");return false;
                   }
                   if (filter1.has_GoToID)
                   {
                      if (filter1.getGoToID() != filter2.getGoToID())
                      {
                         _logger.log(Level.FINE, "125");return false;
                      }
                   }

      
                   if (filter1.has_FirewallRedirectHash != filter2.has_FirewallRedirectHash)
                   {
                      _logger.log(Level.FINE, "126");return false;
                   }
                   if (filter1.has_FirewallRedirectHash)
                   {
                      if (filter1.isFirewallRedirectHash() != filter2.isFirewallRedirectHash())
                      {
                         _logger.log(Level.FINE, "127");return false;
                      }
                   }

      
                   if (filter1.has_RedirectionPort != filter2.has_RedirectionPort)
                   {
                      _logger.log(Level.FINE, "128");return false;
                   }
                   if (filter1.has_RedirectionPort)
                   {
                      if (filter1.getRedirectionPort() != filter2.getRedirectionPort())
                      {
                         _logger.log(Level.FINE, "129");return false;
                      }
                   }

      
                   if (filter1.has_URLRedirection != filter2.has_URLRedirection)
                   {
                      _logger.log(Level.FINE, "130");return false;
                   }
                   if (filter1.has_URLRedirection)
                   {
                      if (filter1.isURLRedirection() != filter2.isURLRedirection())
                      {
                         _logger.log(Level.FINE, "131");return false;
                      }
                   }

      
                   if (filter1.has_RadiusWapPersistence != filter2.has_RadiusWapPersistence)
                   {
                      _logger.log(Level.FINE, "132");return false;
                   }
                   if (filter1.has_RadiusWapPersistence)
                   {
                      if (filter1.isRadiusWapPersistence() != filter2.isRadiusWapPersistence())
                      {
                         _logger.log(Level.FINE, "133");return false;
                      }
                   }

      
      
      
      if (filter1.has_MatchAll != filter2.has_MatchAll)
      {
         _logger.log(Level.FINE, "134");return false;
      }
      if (filter1.has_MatchAll)
      {
         if (filter1.isMatchAll() != filter2.isMatchAll())
         {
            _logger.log(Level.FINE, "135");return false;
         }
      }

      // True only when the base comparison and every V2 check agree.
      return true;
   }  
 
 
   /**
    * Null filters are compared only by their pattern-group lists. No name, action or other field
    * is read, so two null filters whose groups match in order are equal whatever else they hold.
    */
   public static boolean areNullFiltersEqual(NullFilterTypeImpl filter1, 
                                             NullFilterTypeImpl filter2)
   {
      List list1 = filter1.getPatternGroup();
      List list2 = filter2.getPatternGroup();
      
      // Two empty lists are equal and return true; lists of different sizes fail before any group
      // is looked at.
      if (list1.size() != list2.size())
      {
         _logger.log(Level.FINE, "601");return false;
      }
      else
      {
         Iterator iter1 = list1.iterator();
         Iterator iter2 = list2.iterator();
         while (iter1.hasNext() && iter2.hasNext())
         {
            // The same cast rule as in areFiltersEqual applies: elements of any other type throw
            // instead of returning false.
            PatternGroupTypeImpl pg1 = (PatternGroupTypeImpl)iter1.next();
            PatternGroupTypeImpl pg2 = (PatternGroupTypeImpl)iter2.next();
            if (!arePatternGroupsEqual(pg1, pg2))
            {
               _logger.log(Level.FINE, "602");return false;
            }
         }
      }
      
      return true;
   }

   
   /**
    * Compares contracts by name and four optional settings, each under the has_ presence rule. The
    * name must be non-null on contract1. Markers start at "201", so they can be told apart from
    * the filter markers in the log.
    */
   public static boolean areContractsEqual(ContractTypeImpl contract1, 
                                           ContractTypeImpl contract2)
   {
      if (!contract1.getName().equals(contract2.getName())) {
         _logger.log(Level.FINE, "201");
         return false;
      }
      
      // The history setting must be present on both or absent on both; the value matters only when
      // present.
      if (contract1.has_History != contract2.has_History) {
         _logger.log(Level.FINE, "202");
         return false;
      }
      if (contract1.has_History) {
         if (contract1.isHistory() != contract2.isHistory()) {
            _logger.log(Level.FINE, "203");
            return false;
         }
      }
      
      // A precedence that is set on one contract and unset on the other fails here before any
      // numeric comparison.
      if (contract1.has_Precedence != contract2.has_Precedence){
         _logger.log(Level.FINE, "206");
         return false;
      } 
      if (contract1.has_Precedence) {
         if (contract1.getPrecedence() != contract2.getPrecedence()) {
            _logger.log(Level.FINE, "207");
            return false;
         }
      }
      
      if (contract1.has_Enabled != contract2.has_Enabled) {
         _logger.log(Level.FINE, "208");
         return false;
      }
      if (contract1.has_Enabled) {
         if (contract1.isEnabled() != contract2.isEnabled()) {
            _logger.log(Level.FINE, "209");
            return false;
         }
      }
      
      if (contract1.has_WTOS != contract2.has_WTOS) {
         _logger.log(Level.FINE, "210");
         return false;
      }
      if (contract1.has_WTOS) {
         if (contract1.isWTOS() != contract2.isWTOS()) {
            _logger.log(Level.FINE, "211");
            return false;
         }
      }
      
      // Contracts with the same name and no optional settings on either side compare equal.
      return true;
   }
   
   
   /**
    * Compares a group's name and then its patterns in list order. The name must be non-null on pg1
    * because equals is called on it.
    */
   public static boolean arePatternGroupsEqual(PatternGroupTypeImpl pg1, 
                                               PatternGroupTypeImpl pg2)
   {
      // Check the name
      if (!pg1.getName().equals(pg2.getName()))
      {
                 _logger.log(Level.FINE, "301");
         return false;
      }
      
      // Check the patterns
      List list1 = pg1.getPattern();
      List list2 = pg2.getPattern();
      
      // The equal-size check ensures the paired iteration below covers every pattern in both
      // lists; two empty lists fall through to true.
      if (list1.size() != list2.size())
      {
                 _logger.log(Level.FINE, "302");
         return false;
      }
      else
      {
         Iterator iter1 = list1.iterator();
         Iterator iter2 = list2.iterator();
         while (iter1.hasNext() && iter2.hasNext())
         {
            // Each element must be a PatternTypeImpl; any other type throws a ClassCastException.
            PatternTypeImpl pattern1 = (PatternTypeImpl)iter1.next();
            PatternTypeImpl pattern2 = (PatternTypeImpl)iter2.next();
            // Position matters: the same patterns in a different order fail here with marker
            // "303", after arePatternsEqual has logged its own marker.
            if (!arePatternsEqual(pattern1, pattern2))
            {
                           _logger.log(Level.FINE, "303");
               return false;
            }    
         }
      }
      
      return true;
   }
   
   /**
    * Compares two patterns on depth and offset (each under its has_ flag) and then on operator and
    * pattern text using the null-safe rule. No name is compared at this level.
    */
   public static boolean arePatternsEqual(PatternTypeImpl pattern1, 
                                          PatternTypeImpl pattern2)
   {
      // Depth presence must match; with both unset, the depth values are not read.
      if (pattern1.has_Depth != pattern2.has_Depth)
            {
                       _logger.log(Level.FINE, "401");
               return false;
            }
      if (pattern1.has_Depth)
      {
               if (pattern1.getDepth() != pattern2.getDepth())
         {
                          _logger.log(Level.FINE, "402");
            return false;
         }
      }
      
      // The offset follows the same presence-then-value rule as depth.
      if (pattern1.has_Offset != pattern2.has_Offset)
            {
                       _logger.log(Level.FINE, "403");
               return false;
            }
      if (pattern1.has_Offset)
      {
               if (pattern1.getOffset() != pattern2.getOffset())
         {
                          _logger.log(Level.FINE, "404");
            return false;
         }
      }
      
      // Operator: both null is equal, one null fails with "405", and otherwise equals decides.
      if (pattern1.getOperator() == null && pattern2.getOperator() != null ||
          pattern1.getOperator() != null && pattern2.getOperator() == null ||
          (pattern1.getOperator() != null && pattern2.getOperator() != null &&
          !pattern1.getOperator().equals(pattern2.getOperator())))
      {
                 _logger.log(Level.FINE, "405");
         return false;
      }
      
      // The pattern text uses the same null-safe rule, so a pattern with no text matches only
      // another pattern with no text.
      if (pattern1.getPattern() == null && pattern2.getPattern() != null ||
          pattern1.getPattern() != null && pattern2.getPattern() == null ||
          (pattern1.getPattern() != null && pattern2.getPattern() != null &&
          !pattern1.getPattern().equals(pattern2.getPattern())))
      {
                 _logger.log(Level.FINE, "406");
         return false;
      }
      
      // All four pattern checks passed, so the pair counts as equal for the group comparison that
      // called this method.
      return true;
   } 
}
