/*
 * Table row of rule statistics; getCol returns columns 0 to 5 boxed, and any other index falls
 * back to ExecOrder.
 */
package com.rallavo.EntityExtraction.genericrules;

public class RTableRow {
  public int ExecOrder;
  public String RuleID;
  public long rawcount;
  public long zr;
  public long zf;
  public String description;

  public Object getCol(int col){
     switch (col){
      case 0:
          return ExecOrder;
      case 1:
          return RuleID; 
      case 2:
          return rawcount;
      case 3:
          return zr; 
      case 4: 
          return zf;
      case 5: 
          return description;
      default:
          return ExecOrder;
      }
  }
}
