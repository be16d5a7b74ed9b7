/*
 * Row of a table of entity entries: getCol and getclass map column indexes 0 to 8 to a value and
 * its type, and the setCol methods change only the learn and unlearn flags in columns 0 and 1. The
 * two flags are kept mutually exclusive: each path that turns one on turns the other off, while
 * turning one off leaves the other alone.
 */
package com.rallavo.EntityExtraction.genericrules;

import com.welnero.rli.LanguageID;

public class MLEntityTableRow{
  public boolean learn=false;
  private boolean unlearn=false;
  public int counts;
  public int etype;
  public String type;
  public String Entityvalue;
  public String norm;
  public String gloss;
  private int langid;
  private String language;
  public String proc;
  private String id;
  public String[] atts;
  public MLEntityTableRow(String id){
    this.id=id;
  }
  private MLEntityTableRow(){
  }

  public String getId() {
    return id;
  }

  /**
   * Toggles the flag of the given column: with learn true and unlearn false, setCol(1) gives
   * unlearn true and learn false, and a second setCol(1) leaves both false; other columns do
   * nothing.
   */
  public void setCol(int col){
    switch (col){
      case 0:
        if(learn){
          learn=false;
        }else{
           learn=true;
           unlearn=false;
        }
        break;
      case 1:
        break;
      }
    
      switch (col){
      case 1:
        if(unlearn){
            unlearn=false;
        }else{
            unlearn=true;
            learn=false;
        }
        break;
    }
    
  }
  public Object getCol(int col){
     switch (col){
      case 0:
          return learn;
      case 1:
          return unlearn;
      case 2:
          return counts;
      case 3:
          return type; 
      case 4:
          return Entityvalue;
      case 5:
          // A null norm or gloss is replaced by an empty string and stored, so the field itself
          // changes on read.
          if(norm==null){norm="";}
          return norm;
          

      case 6:
          if(gloss==null){gloss="";}
          return gloss;
 
      case 7:
          return language;
      case 8:
          return proc;
      default:
          return Entityvalue;
      }
  }


    public static  Class<?> getclass(int col) throws ClassNotFoundException{
         switch (col){
      case 0:
        return Boolean.class;
          
      case 1:
        return Boolean.class;
      case 2:
        return Integer.class;
      case 3:
        return String.class;
      case 4:
        return String.class;
      case 5:
        return String.class;
      case 6:
        return String.class;
      case 7:
        return String.class;
      case 8:
        return String.class;
      default:
        return String.class;
      }
    }
    
  public int getLangid(){
    return langid;
  }
  /**
   * langid must be a valid index into LanguageID.LanguageNames, or the lookup throws
   * ArrayIndexOutOfBoundsException.
   */
  public void setLangid(int langid){
    this.langid=langid;
    this.language=LanguageID.LanguageNames[langid];
  }

  public String getLanguage(){
    return language;
  }
  public void setLanguage(String Language){
    this.language=Language;
  }
  
    /**
     * Column 0 or 1 casts o to Boolean, so null or another type throws; other columns are ignored.
     */
    public void setCol(int col, Object o) {
        {  // all the elements in a column are all of the same type
           // so we check the column to see which types we should change
           switch (col)
           {  case 0:
                  learn = ((Boolean)(o)).booleanValue();
                    if(learn){unlearn=false;}
                  break;
              case 1:
                 unlearn = ((Boolean)(o)).booleanValue();
                    if(unlearn){learn=false;}
                  break;

              }
           }
     }
     
    public boolean isUnlearn() {
        return unlearn;
    }

    public void setUnlearn(boolean unlearn) {
        if(unlearn){
            learn=false;
        }
        this.unlearn=unlearn;
    }

 

    public boolean isLearn() {
        return learn;
    }

    public void setLearn(boolean learn) {
        if(learn){
           unlearn=false; 
        }
        this.learn = learn;
    }


           
}
