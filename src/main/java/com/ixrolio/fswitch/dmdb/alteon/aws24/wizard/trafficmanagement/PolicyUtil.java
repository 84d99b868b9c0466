/*
 * Static checks for policy rate strings written as digits followed by K or M. isValidRate(String)
 * checks the form and the range of one rate, and convertToValue turns a rate into kilo units. The
 * four-argument isValidRate then compares three such values against each other and a floor.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

/**
 * Utility methods for dealing with policies.
 */
public class PolicyUtil {

   /**
    * All three values are in K units, so minValue is too; for example, "10M", "500K" and "64K"
    * with a floor of 64 give 10000 >= 500 >= 64 and pass.
    */
   static public boolean isValidRate(String hard, String soft, String resv, int minValue) {

      long hardValue = convertToValue(hard);

      long softValue = convertToValue(soft);

      long resvValue = convertToValue(resv);

      if (hardValue < minValue || softValue < minValue || resvValue < minValue)
            return false;

      if (hardValue >= softValue && softValue >= resvValue) return true;

      return false;

   }

   static public boolean isValidRate(String rate) {      

      boolean kilo = true;
      
      // The length limit allows at most four digits before the suffix, such as "5000K" or "1000M",
      // and at least one.
      int length = rate.length();
      
      // Return false if number is not in format [digit(s)]K|[digit(s)]M
      
      if (length < 2 || length > 5) return false;
      
      char endChar = rate.charAt(length - 1);
      
      if (endChar == 'k' || endChar == 'K') {
         
         kilo = true;
         
      }
      else {
         
         if (endChar == 'm' || endChar == 'M') {
            
            kilo = false;
            
         }
         else {
            
            return false;
            
         }
         
      }
      
      String number = rate.substring(0, length - 1);
   
      try {
         
         int rateValue = Integer.parseInt(number);
         
         // K values may run from 0 to 5000 and M values from 0 to 1000, so "1001M" and "6000K"
         // fail.
         if (kilo && (rateValue < 0 || rateValue > 5000)) return false;
         
         if (!kilo && (rateValue < 0 || rateValue > 1000)) return false;
            
         return true;
         
      }
      catch (NumberFormatException nfe) {
         
         // Not a number: invalid rate
         
      }

      return false;

   }

   static public long convertToValue(String rate) {

      int multiplier = 1;

      int length = rate.length();

      // An empty string makes charAt throw StringIndexOutOfBoundsException; any suffix other than
      // m or M, including K, leaves the multiplier at 1.
      char endChar = rate.charAt(length - 1);

      if (endChar == 'm' || endChar == 'M') {

         multiplier = 1000;

      }

      String number = rate.substring(0, length - 1);

      try {

         int rateValue = Integer.parseInt(number);

         // The result is in K units, so "5M" gives 5 * 1000 = 5000 and "64K" gives 64.
         return rateValue * multiplier;

      }
      catch (NumberFormatException nfe) {

         // Not a number: treated as zero

      }

      return 0L;

   }   

}
