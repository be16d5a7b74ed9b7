/*
 * Runs name transliteration over a processed object: doNames walks every entity in RO.hm and
 * passes each person entity whose language ID is not 2 to TranslitNames.dotranslit.
 */
package com.welnero.WelneroProcessing.ProcessFile;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.Translation.TranslitNames;
import com.welnero.WelneroProcessing.WelneroObject;

import java.util.Iterator;

class NameTranslit 
{
	public  NameTranslit()
	{
	
	}
	
	public void doNames(WelneroObject RO)
	{
		
    	Iterator<RoEntity> iterator = RO.hm.values().iterator();
    	
    	// Only the single etype field is compared, not the etypes list.
    	int persontype = TokenDefs.getEntityIndex("PERSON");

    	while (iterator.hasNext()) 
    	{
	  		RoEntity re = iterator.next();
	  		
	  		//No, we can't translate english! :)
	  		if(re.etype == persontype && re.languageID != 2 )
	  		{
	  			TranslitNames.dotranslit(re);
	  		}
	  		
	  		
    	}
		
	}
}
