package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.TreeMap;

/**
 * The class keeps all the entities extracted from a given text
 */

public class DedupEntities {

  /*
  ** Dedup Entities
  **
  ** Class that stores the entity information for a single document
  ** Creates the unique entities for this document and keeps track of them as new
  ** entities are added.
  */

  private final TreeMap<String, RoEntity> ddt;
  private static final int GENDERATTINDEX = TokenDefs.attnamestoindex.get("gender");
  
  // Constructor 

  public DedupEntities() {
    // The comparator sorts in plain string order and puts null keys first.
    ddt = new TreeMap<String, RoEntity>(new EntityComparator());
  }

  public TreeMap<String, RoEntity> DedupEntities(ArrayList<TheToken> al) {
    ddt.clear();
    sort(al);
    return ddt;
  }

  public TreeMap<String, RoEntity> DedupLoadedEntities(ArrayList<RoEntity> al) {
    ddt.clear();
    sortLoadedEntities(al);
    return ddt;
  }

  public void clear() {
    ddt.clear();
  }

  public int size() {
    return ddt.size();
  }

  private void sort(ArrayList<TheToken> al) {

    for (int i = 0; i < al.size(); i++) {
      TheToken tt = al.get(i);
      // Each token goes into at most one entity: the first entity type in entityvector order whose
      // bit is set, excluding types listed in NoOutputEntities.
      for (int n = 0; n < TokenDefs.NUMENTITYTYPES; n++) {
        String entitytype = TokenDefs.tokendefs[TokenDefs.entityvector[n]];
        int etype = n;
        // Skip this type of entity if not to be output
        if (TokenDefs.NoOutputEntities.containsKey(etype)) continue;
        // The key is the type plus the surface token, with gender added for PERSON, so repeated
        // mentions merge and differently gendered mentions stay apart.
        String key = entitytype + ":" + tt.token;
        // create entity.key string
        if ("PERSON".equals(entitytype) && tt.atts[GENDERATTINDEX] != null) key = key + ":" + tt.atts[GENDERATTINDEX];
        if (tt.sv.get(TokenDefs.entityvector[n])) {

          tt.isAnEntity = true;
          RoEntity ee = ddt.get(key);
          if (ee == null) {
            // Entity not found so create a new entity
            RoEntity ee1 = new RoEntity(tt, etype, entitytype);
            // Token has a hashmap entry of its entity
            tt.hm = key;
            ee1.hm = key;
            ddt.put(key, ee1);
            // A new entity is built from this token, so there is no merge and the etypes update
            // below is skipped.
            break;
          } else {
            // Entity found so update entity
            ee.merge(tt);
          }
          // Token has a hashmap entry of its entity
          if (tt.hm == null) tt.hm = key;
          if (!ee.etypes.contains(etype)) ee.etypes.add(etype);
          break;
        }
      }
    }
  }

  private void sortLoadedEntities(ArrayList<RoEntity> al) {
    for (RoEntity theEntity : al) {
      // Loaded entities are keyed by token alone, without the type prefix used by the sort method.
      ddt.put(theEntity.token, theEntity);
    }
  }


  // Comparator to sort entity strings
  static class EntityComparator implements Comparator<Object> {
    public int compare(Object obj1, Object obj2) {
      String str1 = (String) obj1;
      String str2 = (String) obj2;

      // str1.compareTo throws NullPointerException when only str2 is null.
      if (str1 != null)
        return (str1.compareTo(str2));
      else if (str2 == null)
        return 0;
      else
        return -1;
    }
  }

}
