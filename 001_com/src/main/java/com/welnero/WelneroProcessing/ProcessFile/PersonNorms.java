package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TokenDefs;
import com.welnero.WelneroProcessing.WelneroObject;

import java.util.Iterator;

/*
 * Norms in person names can carry coded "((" and "))" markers. 
 * 
 * They are stripped here.
 * 
 */

public class PersonNorms
{
	public  void checkNorms(WelneroObject RO)
	{
	    	Iterator<RoEntity> iterator = RO.hm.values().iterator();
	    	
	    	int persontype = TokenDefs.getEntityIndex("PERSON");

	    	while (iterator.hasNext()) 
	    	{
		  		RoEntity re = iterator.next();
		  		
		  		// Only person entities with a norm are touched; every "((" and "))" is removed
		  		// wherever it occurs, not only at the ends.
		  		if(re.etype == persontype  && re.norm != null)
		  		{
		  			//strip the coded markers from the norm
		  			re.norm = re.norm.replace("((","");
		  			re.norm = re.norm.replace("))","");
		  		}
	    	}
		
	}

}
