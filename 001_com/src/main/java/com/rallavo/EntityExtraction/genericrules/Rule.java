/*
 * One parsed rule: its ID, ordering numbers, combine value, semantic-vector indexes to cast to or
 * drop, attribute rules, language set and token conditions. Optional collections stay null until
 * something is added, while the condition list always exists and is returned live, which LoadRules
 * relies on when it merges conditions in place.
 */
package com.rallavo.EntityExtraction.genericrules;

import com.welnero.rli.WordOrder;

import java.util.ArrayList;
import java.util.HashSet;

public class Rule{
  /**
   * sequence and order stay -1 until the loader sets them.
   */
  private int sequence=-1;
  private String description="";
  private int order=-1;
  private String ID;
  private boolean ignoreEOL=false;

  private WordOrder.WOrder wo=null;
  private int combine;
  private ArrayList<Integer> castTo;
  private ArrayList<Integer> noLonger;
  private boolean nolongerALL=false;
  private ArrayList<AttributeRule> attlist;
  private HashSet<Integer> langs;
  private ArrayList<RuleTokenCondition> rtc = new ArrayList<>();
  public Rule(String rulenumber){
    this.ID =rulenumber;
  }


  /**
   * Returns rule number
   */
  public String getID(){
    return ID;
  }

  public void setID(String rulenumber){
    this.ID =rulenumber;
  }


  public int getCombine(){
    return combine;
  }

  public void setCombine(int combine){
    this.combine=combine;
  }
  

  public int getOrder() {
    return order;
  }

  /**
   * Package-private, so only code in this package, such as LoadRules, sets the order.
   */
  void setOrder(int i) {
    this.order=i;
  }


  /*
   * Get Word Order
   */
  public WordOrder.WOrder getWo(){
    return wo;
  }

  public void setWo(WordOrder.WOrder wo){
    this.wo=wo;
  }


  public String getDescription(){
    return description;
  }

  public void setDescription(String description){
    this.description=description;
  }

  public boolean isNolongerALL(){
    return nolongerALL;
  }

  public void setNolongerALL(boolean nolongerALL){
    this.nolongerALL=nolongerALL;
  }

  public boolean isIgnoreEOL(){
    return ignoreEOL;
  }

  public void setIgnoreEOL(boolean ignoreEOL){
    this.ignoreEOL=ignoreEOL;
  }

  public int getSequence() {
    return sequence;
  }

  public void setSequence(int sequence) {
    this.sequence = sequence;
  }
  public  ArrayList<Integer> getCastTo(){
    return castTo; 
  }
  /**
   * Stores the indexes of true flags, so true at 2 and 5 gives [2, 5]; an all-false vector leaves
   * castTo null rather than empty, so callers must check for null.
   */
  public void setCastTo(boolean[] sv){
    castTo=new ArrayList<Integer>();
    
    for(int i=0;i<sv.length;i++)
    {
     if(sv[i]) 
      castTo.add(i);
    }
    if(castTo.isEmpty()){castTo=null;}
  }
  
  public void addCastTo(int n){
    if(castTo==null){
      castTo=new ArrayList<Integer>();
    }
    castTo.add(n);
  }
  
  public  ArrayList<Integer> getNoLonger(){
    return noLonger; 
  }
  
   /**
    * Same conversion as setCastTo: a vector with no true flag yields null.
    */
   public void setNoLonger(boolean[] sv){
    noLonger=new ArrayList<Integer>();
    for(int i=0;i<sv.length;i++)
    {
     if(sv[i]) 
      noLonger.add(i);
    }
     if(noLonger.isEmpty()){noLonger=null;}
  }
  
  public void addNoLonger(int n){ 
    if(noLonger==null){
      noLonger=new ArrayList<Integer>();
    }
    noLonger.add(n);
  }
   
  /**
   * Null until addLang is first called.
   */
  public  HashSet<Integer>  getLangs(){
    return langs;
  }
  
  public void addLang(int lang){
    if(langs==null){
      langs=new HashSet<Integer>();
    }
    langs.add(lang);
  }

  public ArrayList<RuleTokenCondition> getConditions(){
    return rtc;
  }
  public void addCondition(RuleTokenCondition r){
   rtc.add(r);
  }
   public ArrayList<AttributeRule> getAttributeRules(){
    return attlist;
  }
  public void addAttributeRule(AttributeRule r){
    if(attlist==null){
      attlist=new ArrayList<AttributeRule>();
    }
  attlist.add(r);
  }
}
