package com.rallavo.EntityExtraction.REGEXrules.intratoken;

import com.rallavo.EntityExtraction.Entity;
import com.rallavo.EntityExtraction.genericrules.AttributeRule;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Attempt to identify and possibly combine tokens based on regular expressions
 */
public class IdentifyTokens {
  
  /**
 * checks to see if a token matches the URL ARegEx and casts if accordingly
 * @param al
 */
  public void URLEntity(final ArrayList al) {
     // Tokens are only examined when bit 36 is set; procs gets the hcURL tag for every such token,
     // whether or not the pattern matched.
     final ListIterator it = al.listIterator();
   final int flags = Pattern.CASE_INSENSITIVE;
     Pattern pattern = Pattern.compile("(http.*|https.*)", flags);
     while (it.hasNext()) {
         final TheToken t0 = (TheToken) it.next();
         if (t0.sv.get(36)) {
            // On a match the token is moved off six type bits onto bit 14.
            if (pattern.matcher(t0.rawtoken).matches()) {
                t0.sv.set(36, false);
                t0.sv.set(18, false);
                t0.sv.set(41, false);
                t0.sv.set(35, false);
                t0.sv.set(23, false);
                t0.sv.set(27, false);
                t0.sv.set(14, true);
              }
            t0.procs += "hcURL:";

          }
      }
  }
  
  /**
 * Process Arraylist for Regular Expressions as Intratoken (one token at a time)
 * @param al
 */
  public void intratokenProcess(final ArrayList<TheToken> al) {
     // Rules run in list order over every token, so a later rule can override bits and attributes
     // set by an earlier one.
     final ListIterator rules = IntratokenRuleset.getRules().listIterator();
      while (rules.hasNext()) {
         final IntraTokenRule rule = (IntraTokenRule) rules.next();
         // compile the regex pattern here. runs much faster.
         Pattern pattern = rule.getPattern();
 
         final ListIterator it = al.listIterator();
         boolean setknown;
          // Only rules that cast neither bit 43 nor bit 44 move a matched token from bit 36 to bit
          // 42.
          if (!rule.castto[43] && !rule.castto[44]) {
              setknown = true;
          } else {
              setknown = false;
          }
          // i tracks the iterator's position so setTo can reach neighbouring tokens by index.
          int i = 0;
          while (it.hasNext()) {
             final TheToken t0 = (TheToken) it.next();
             // The rule pattern is wrapped in ^...$ by getPattern, so find() here still has to
             // cover the whole raw token.
             final Matcher matcher = pattern.matcher(t0.rawtoken);
              if (matcher.find()) {
                  // setTo must run before setTo2, because nolongerALL clears the vector and setTo2
                  // then applies the casts on the cleared state.
                  setTo(al, i, rule);
                  setTo2(al.get(i), rule, matcher);
                  if (setknown) {
                      t0.sv.set(36, false);
                      t0.sv.set(42, true);
                  }
              }
              i++;
          }
      }
  }
    
  /**
   * Copies attributes taken from tokens at a fixed offset from position j. It does nothing unless
   * the rule has an attribute list.
   */
  private void setTo(final ArrayList<TheToken> al, final int j, final IntraTokenRule rule){

    if(rule.attlist != null){
     final TheToken t = al.get(j);
     // nolongerALL wipes every type bit, keeping only bit 42, and drops the entity flag before any
     // casts are applied.
     if(rule.isNolongerALL()){
       t.sv.clear();
       t.sv.set(42);
       t.sv.set(36, false);
       t.isAnEntity=false;
       }
      for(final AttributeRule ar : rule.attlist){

        final int n = TokenDefs.attnamestoindex.get(ar.attributename);
        // An offset of -999 means the attribute uses no offset; setTo2 fills those entries from a
        // value or a regex group.
        if(ar.tokenoffset!=-999){
          // if the token offset was defined
          final  int k = j + ar.tokenoffset;
          if(k < 0 || k >= al.size()){
            continue;
          }
           // With append, a space and the neighbour's text are added, so "New" becomes "New York".
           if(ar.append){
             t.atts[n] = t.atts[n].concat(" "+al.get(k).token);
            }else{
              t.atts[n] = al.get(k).token;
           }
        }
      }
      t.procs += "ITatt"+rule.ID+":";

     }
  }
  
  /**
   * Applies the rule to one matched token in three steps: clear the nolonger bits, set the castto
   * bits, then fill group or value attributes.
   */
  private void setTo2(final TheToken t, final IntraTokenRule rule, final Matcher matcher) {
      if(rule.nolonger!=null){
        for (int n = 0; n < TokenDefs.NUMTOKENTYPES; ++n) {
          if (rule.nolonger[n]) {
            t.sv.set(n, false);
            if(TokenDefs.isEntity(n)){
              t.isAnEntity=false;
              }
            }
          }
        // isAnEntity is recomputed from the bits that remain, so clearing one entity type keeps
        // the flag while another entity type is still set.
        if(Entity.isEntity(t)){
          t.isAnEntity=true; // if no entities are set in nolonger
        }
      }
     // end nolonger
      for (int n = 0; n < TokenDefs.NUMTOKENTYPES; ++n) {
        // Casting runs after the clearing, so a bit listed in both nolonger and castto ends up
        // set.
        if (rule.castto[n]) {
          t.sv.set(n, true);
          if(TokenDefs.isEntity(n)){
            t.isAnEntity=true;
          }
        }
      }
      //regroup the attributes
      if(rule.attlist!=null){
        for(int i=0;i<rule.attlist.size();++i){
          final AttributeRule ar = rule.attlist.get(i);
          final int n=TokenDefs.attnamestoindex.get(ar.attributename);
          if(ar.tokenoffset==-999){ 
            //-999 is default then was not used
            t.atts[n]=ar.attributevalue;
            // A named group overrides the literal value. Matcher.group throws
            // IllegalArgumentException if the pattern has no group of that name.
            if(ar.groupname!=null){
              t.atts[n] =  matcher.group(ar.groupname);
            }
          }
        }
      }
      t.procs += "IT"+rule.ID+":";
  }
  
  
  /**
 * returns true if an intratokenRule matches the token
 * @param t0
 * @return
 */
  public boolean intratokenCheck(final TheToken t0) {

     // True when any loaded rule matches the whole raw token, checking rules in list order.
     final ListIterator rules = IntratokenRuleset.getRules().listIterator();
      while (rules.hasNext()) {
         final IntraTokenRule rule = (IntraTokenRule) rules.next();
         final Pattern pattern = rule.getPattern();
 
          if (pattern.matcher(t0.rawtoken).matches()) {
            return true;
          }
      }
    return false;
  }
  
  /**
 * returns true if a provided IntraTokenRule rule matches the token
 * @param t0
 * @param rule
 * @return
 */
  public boolean intratokenCheck(final TheToken t0, final IntraTokenRule rule) {
    final Pattern pattern = rule.getPattern();
    if (pattern.matcher(t0.rawtoken).matches()) {
      return true;
    }
    return false;
  }
  
  /**
 * returns true if a provided IntraTokenRule rule matches the tokenstring
 * @param tokenstring
 * @param rule
 * @return
 */
  public boolean intratokenCheck(final String tokenstring, final IntraTokenRule rule) {
    final Pattern pattern = rule.getPattern();
    if (pattern.matcher(tokenstring).matches()) {
      return true;
    }
    return false;
  }
}
