package com.rallavo.rtp;

public class R2Tokenizer 
{
	private java.nio.CharBuffer reader = null;
	TType[] types;
	
	public class Token
	{
		public Token()
		{
		}
		public java.lang.String sval;
		public TType type;
		public int line_num = 0;
		public int offset;
		public int length = 0;
	}

	public static enum TType
	{
		TT_WORD, TT_TAG, TT_NUMBER, TT_PUNCT, TT_WHITE, TT_EOL, TT_EOF, TT_UNKNOWN
	};
	/**
	 * Listed in the same order as TType, so tttypes[type.ordinal()] gives the name of a type.
	 */
	public static final String[] tttypes = {"TT_WORD", "TT_TAG", "TT_NUMBER", "TT_PUNCT", "TT_WHITE", "TT_EOL", "TT_EOF", "TT_UNKNOWN"};

	/**
	 * Counts TT_EOL tokens seen so far. Tokens on the first line keep line_num 0.
	 */
	private int LINENO = 0;
	private String sval = "";
	private int currentoffset;
	private int cbuf_length = 0;
	private int bias = 0;
	
	private char c;
	private char c2;
	
	Token curTok = new Token();
	
	public R2Tokenizer(java.nio.CharBuffer file_cbuf)
	{
		this(file_cbuf, 0, file_cbuf.limit());
	}
	
	/**
	 * Reading starts at offset in the buffer and stops at the absolute position eof. Offsets in
	 * tokens are positions within this buffer plus bias.
	 */
	public R2Tokenizer(java.nio.CharBuffer file_cbuf, int offset, int eof)
	{
		currentoffset = offset;
		reader = file_cbuf;
		reader.position(offset);
		cbuf_length = eof;
	}

	/**
	 * bias is added to every reported token offset. For example, with offset 0 and bias 1000, a
	 * token at buffer position 5 reports offset 1005.
	 */
	public R2Tokenizer(java.nio.CharBuffer file_cbuf, int offset, int eof, int b)
	{
		currentoffset = offset;
		reader = file_cbuf;
		reader.position(offset);
		cbuf_length = eof;
		bias = b;
	}


	/**
	 * Each read advances both the buffer position and currentoffset, and gettoken relies on the
	 * two staying in step. With no buffer it throws IllegalStateException.
	 */
	private char read() 
	{
	      if (reader != null) {
	    	  currentoffset++;
	         return reader.get();
	      } else {
	         throw new IllegalStateException();
	      }
	}
	
	/**
	 * Steps back one character by moving the buffer position and currentoffset down together. At
	 * position 0 it does nothing, so currentoffset is never decremented past the buffer start.
	 */
	private void push() 
	{
		if (reader != null)
		{
			int pos = reader.position();
			reader.rewind();
			if(pos > 0)
			{
				reader = (java.nio.CharBuffer) reader.position(pos-1);
				currentoffset--;
			}
		}
	}
	
	
	
	/**
	 * Returns the next token from the buffer. The result is always the same curTok object with its
	 * fields overwritten, so callers must copy anything they need before calling again. Only the
	 * EOF branch sets length; line_num changes only when an end-of-line token is produced.
	 */
	public Token gettoken()
	{
		int startoffset = currentoffset;
		int toklength = 0;
		boolean numbr = false;
		sval = "";
		if(currentoffset >= cbuf_length)
		{
			curTok.sval = "";
			curTok.type = TType.TT_EOF;
			// EOF is reported whenever currentoffset has reached cbuf_length. Because eof can be
			// passed in lower than the buffer length, the tokenizer may stop before the buffer
			// ends.
			curTok.offset = startoffset+bias;
			curTok.length = 0; 
			return curTok;
		}
		while(currentoffset < cbuf_length)
		{

			c = read();
			toklength++;
			int eolstart = currentoffset;
			// ******************************************
			if(checkEOL(c)) 
			{
				if(toklength == 1)
				{
					curTok.sval = "";
					curTok.sval = curTok.sval+c;
					curTok.type = TType.TT_EOL;
					curTok.offset = startoffset+bias;
					LINENO++;
					curTok.line_num = LINENO;
					return curTok;
				}
				else 
					{
						if(currentoffset > eolstart) {push();}
						push(); 
						break;
					}
			}
			// ******************************************
			if(checkforWhiteSpace(c))
			{
				// Every whitespace character is its own TT_WHITE token. Since sval was reset and
				// nothing has been appended yet, its sval is "".
				if(toklength == 1)
				{
					curTok.sval = sval;
					curTok.type = TType.TT_WHITE;
					curTok.offset = startoffset+bias;
					return curTok;
				}
				else 
					{
						push(); 
						break;
					}
			}										
			// ******************************************
			if(ishighsurrogate(c) && currentoffset < cbuf_length)
			{
				c2 = read();
				int cp = Character.toCodePoint(c, c2);  // returns codepoint > 65535
				if(singleCharWord(cp)) 
				{
			    	  if(toklength == 1)
			    	  {
			    		  sval = sval + c;
			    		  sval = sval + c2;
						  curTok.sval = sval;
						  curTok.type = TType.TT_WORD;
						  if(checkPunctuation(cp))
						  {
					        	  curTok.type = TType.TT_PUNCT;
						  }
						  curTok.offset = startoffset+bias;
						  return curTok;
					  }
			    	  else
			    	  { 
			    		  push(); 
			    		  push(); 
			    		  break;
			    	  }
				}
				if(checkPunctuation(cp))
				{
			    	  if(toklength == 1)
			    	  {
			    		  sval = sval + c;
			    		  sval = sval + c2;
						  curTok.sval = sval;
						  curTok.type = TType.TT_PUNCT;
						  curTok.offset = startoffset+bias;
						  return curTok;
					  }
			    	  else
			    	  { push(); push(); break;}
			   	}
				// A supplementary character that is neither a single-char word nor punctuation
				// becomes part of the current word.
				numbr = false;
				sval = sval + c;
				sval = sval + c2;
			}
			// ******************************************
	    	  else if(singleCharWord(c) && !checkBrackets(c)) 
	    	  {
	    		  if(toklength == 1)
	    		  {
	    			  sval = sval + c;
					  curTok.sval = sval;
					  curTok.type = TType.TT_WORD;
					  curTok.offset = startoffset+bias;
					  return curTok;
				  }
	    		  else
	    		  { push(); break;}
		   	  }
	    	// ******************************************
	    	  else if(checkBrackets(c)) 
	    	  {
	    		  if(toklength == 1)
	    		  {
	    			  sval = sval + c;
					  curTok.sval = sval;
					  curTok.type = TType.TT_PUNCT;
					  curTok.offset = startoffset+bias;
					  return curTok;
				  }
	    		  else
	    		  { push(); break;}
		   	  }
	    	// ******************************************
	    	  else // try to see if it is numbers
			{
	    	  // A number may only start on a digit, '.', '+' or 'e'. Once a non-number character
	    	  // appears, numbr becomes false and the token continues as a word. For example, "1a"
	    	  // ends as TT_WORD and "a1" is a word from the start.
	    	  if(toklength == 1 && checkdigit(c))
	    	  {numbr = true;}
	    	  if(numbr && checkdigit(c))
	    	  { 
	    		  numbr = true;
	        	  // For a leading '.' or '+', the next char is read and pushed back to peek at it.
	        	  // The token stays numeric only if that char is a digit, so ".5" goes on as a
	        	  // number and ".x" returns "." as TT_PUNCT.
	        	  if(toklength == 1 && isnumpunct(c)) 
	        	  {
		    		  if(currentoffset < cbuf_length)
		    		  {
		    			  char c2 = read();
		    			  push();
		    			  if(checkdigitonly(c2))
		    			  {
		    				  numbr = true;
		    			  }
		    			  else
		    			  {
			    			  sval = sval + c;
							  curTok.sval = sval;
							  curTok.type = TType.TT_PUNCT;
							  curTok.offset = startoffset+bias;
							  return curTok;
		    			  }
		    		  }
		    		  else if(isnumpunct(c))
		        	  {
	    				  sval = sval + c;
						  curTok.sval = sval;
						  curTok.type = TType.TT_PUNCT;
						  curTok.offset = startoffset+bias;
						  return curTok;
		        	  }
		    		  else if(isnumleter(c))
		    		  {
		    			  numbr = false;
		    		  }
	        	  }
	      	  }
			else if(!(numbr && checkPunctuation(c))) {numbr = false;} //if it is the other way around, may be it is a word
			
			  if(checkPunctuation(c) && !(numbr && checkdigit(c)))
			  {
		    	  if(toklength == 1)
		    	  {
		    		  sval = sval + c;
					  curTok.sval = sval;
					  curTok.type = TType.TT_PUNCT;
					  curTok.offset = startoffset+bias;
					  return curTok;
				  }
		    	  else
		    	  { push(); break;}
		   	  }
			sval = sval + c;
		}
	} //while
	// This is the post-processing for a numeric run. A lone "e" is a word, and a lone '.' or '+'
	// is punctuation. A single trailing '.' or '+' is pushed back and stripped, so "12." yields
	// TT_NUMBER "12" and the '.' is returned by the next call.
	if(numbr) //must be number
	{
		if(sval.length() == 1 && isnumpunct(sval.charAt(0))) // define punct
		{
			if(sval.equals("e")) // define letter as word
			{
				curTok.sval = sval;
				curTok.type = TType.TT_WORD;
				curTok.offset = startoffset+bias;
				return curTok;
			}
			else
			{			
				curTok.sval = sval;
				curTok.type = TType.TT_PUNCT;
				curTok.offset = startoffset+bias;
				return curTok;
			}
		}
		if(isnumpunct(sval.charAt((sval.length())-1))) // define punct
		{
			push();
			sval = sval.substring(0,sval.length()-1);
			if(sval.length() == 1 && isnumpunct(sval.charAt(0))) // define punct
			{
				curTok.sval = sval;
				curTok.type = TType.TT_PUNCT;
				curTok.offset = startoffset+bias;
				return curTok;
			}
		}
		curTok.sval = sval;
		curTok.type = TType.TT_NUMBER;
		if(sval.length() == 1 && sval.equalsIgnoreCase("e"))
		{
			curTok.type = TType.TT_WORD; // define letter as word
		}
		curTok.offset = startoffset+bias;
	}
	else
	{
		curTok.sval = sval;
		curTok.type = TType.TT_WORD;
		curTok.offset = startoffset+bias;
	}
	return curTok;
}

	// ********************************************
	private boolean checkEOL(char c)
	{
		if(c == '\f')
		{
			return true;
		}
		if(c == (char)11)
		{
			return true;
		}
		if(c == '\n')
		{
    		if(currentoffset < cbuf_length)
    		{
    			int pos = reader.position();
      			char cc = reader.get();
      			if(cc == '\r')
      			{ currentoffset++;}
      			else
      			{
      				// The peeked character is not part of the line end, so the position is
      				// restored and it is read again as the start of the next token.
      				reader.position(pos);
      				pos = reader.position();
    			}
    		}
			return true;
		}
		if(c == '\r')
		{
      		if(currentoffset < cbuf_length)
      		{
    			int pos = reader.position();
      			char cc = reader.get();
      			if(cc == '\n')
      			{ currentoffset++;}
      			else
      			{
      				reader.position(pos);
      				pos = reader.position();	
      			}
    		}
			return true;
		}
		return false;
	}

// ********************************************

	// ********************************************
	public boolean checkforWhiteSpace(char c)
	{
		if(c == ' ') return true; // SPACE
		if(c == (char)160) return true; // NO-BREAK SPACE
		if(c <= (char)8) return true; // whitespace
		if(c == (char)14) return true; // whitespace
		if(c == (char)15) return true; // whitespace
		if(c == (char)16) return true; // whitespace
		if(c == (char)17) return true; // whitespace
		if(c == (char)18) return true; // whitespace
		if(c == (char)19) return true; // whitespace
		if(c == (char)20) return true; // whitespace
		if(c == (char)21) return true; // whitespace
		if(c == (char)22) return true; // whitespace
		if(c == (char)23) return true; // whitespace
		if(c == (char)24) return true; // whitespace
		if(c == (char)25) return true; // whitespace
		if(c == (char)26) return true; // whitespace
		if(c == (char)27) return true; // whitespace
		if(c == (char)28) return true; // whitespace
		if(c == (char)29) return true; // whitespace
		if(c == (char)30) return true; // whitespace
		if(c == (char)31) return true; // whitespace
		if(c == (char)9) return true; // TAB \t
		if(c == (char)8203) return true; // zero width space
		return false;
	}
	// ********************************************
	public static boolean singleCharWord(char c)
	{
		if(c == (char)38) return true; // Ampersand &
		if(c == (char)36) return true; // Amount $ 
		if(c > (char)3583 && c <= (char)3711) return true; //Thai
		if(c >= (char)8192 && c <= (char)8303) return true; // General Punctuation
		if(c >= (char)8448 && c <= (char)8527) return true; //Letterlike symbols
		if(c > (char)9311 && c <= (char)9471) return true; //Enclosed Alphanumerics
		if(c > (char)9599 && c <= (char)9727) return true; //Block Elements and Geometric Shapes
		// This early exit is only correct because every range tested above lies below 11904. A new
		// range below 11904 must be placed before this line, or it will never match.
		if(c < (char)11904) return false; 
		if(c >= (char)11904 && c <= (char)12031) return true; //CJK Radicals Supplement
		if(c >= (char)12272 && c <= (char)12351) return true; //Ideographic Description Characters, CJK Symbols and Punctuation
		if(c >= (char)12736 && c <= (char)12783) return true; //CJK Strokes
		if(c >= (char)12800 && c <= (char)19903) return true; //Enclosed CJK through CJK Extension A
		if(c >= (char)19968 && c <= (char)40959) return true; //CJK Unified Ideographs
		if(c >= (char)63744 && c <= (char)64255) return true; //CJK Compatibility Ideographs
		if(c >= (char)65072 && c <= (char)65103) return true; //CJK Compatibility Forms
		if(c >= (char)65280 && c <= (char)65519) return true; //Halfwidth and Fullwidth Forms
		if(c >= (char)65008 && c <= (char)65021) return true; //Arabic Presentation Forms-A
		return false;
	}
// ********************************************
	public static boolean singleCharWord(int c)
	{
		if(c > 65791 && c <= 65855) return true; //Aegean Numbers
		if(c >= 118784 && c <= 119375) return true; //Byzantine and Western Musical Symbols
		if(c >= 126976 && c <= 127135) return true; //Mahjong and Domino Tiles
		if(c >= 131072 && c <= 173791) return true; //CJK Extension B
		if(c >= 194560 && c <= 195103) return true; //CJK Compatibility Ideographs Supplement
		return false;
	}
	private boolean checkBrackets(char c)
	{
		if(c == '[') {return true;}
		if(c == ']') {return true;}
		if(c == '<') {return true;}
		if(c == '>') {return true;}
		if(c == '«') {return true;}
		if(c == '»') {return true;}
		if(c == '?') {return true;}
		if(c == '¿') {return true;}
		if(c == '\'') {return true;}
		if(c == '"') {return true;}
		if(c == '\u0094') {return true;}
		if(c == '\u0093') {return true;}
		if(c == '\u201c') {return true;}
		if(c == '\u201e') {return true;}
		if(c == '\u201d') {return true;}
		if(c == '\u2018') {return true;}
		if(c == '\u2019') {return true;}
		if(c == '\u0092') {return true;}
		if(c == '*') {return true;}
		if(c == '\u0096') {return true;}
		if(c == '/') {return true;}
		if(c == '\\') {return true;}
		if(c == '(') {return true;}
		if(c == ')') {return true;}
		if(c == '^') {return true;}
		if(c == '-') {return true;}
		if(c == '_') {return true;}
		if(c == '!') {return true;}
		if(c == ':') {return true;}
		if(c == '=') {return true;}
		if(c == '·') {return true;}
		if(c == '﴾') {return true;}
		if(c == '﴿') {return true;}
		return false;
	}
// ********************************************
	private boolean checkPunctuation(char c)
	{
		if(c >= (char)33 && c <= (char)47) {return true;}
		if(c >= (char)58 && c <= (char)64) {return true;}
		if(c >= (char)91 && c <= (char)96) {return true;}
		if(c >= (char)123 && c <= (char)126) {return true;}
		if(c >= (char)161 && c <= (char)191) {return true;} // Latin
			if(c == (char)894) {return true;} //GREEK QUESTION MARK
			if(c == (char)884) {return true;} //GREEK NUMERAL SIGN
			if(c == (char)885) {return true;} //GREEK LOWER NUMERAL SIGN
			if(c == (char)900) {return true;} //GREEK TONOS
			if(c == (char)901) {return true;} //GREEK DIALYTIKA TONOS
			if(c == (char)903) {return true;} //GREEK ANO TELEIA
		if(c >= (char)1370 && c <= (char)1375) {return true;} //Armenian Punctuation
			if(c == (char)1417) {return true;} //Armenian Full Stop
			if(c == (char)1472) {return true;} //Hebrew Punctuation Paseq
			if(c == (char)1475) {return true;} //Hebrew Punctuation Sof Pasuq
			if(c == (char)1478) {return true;} //Hebrew Punctuation Nun Hafukha
		if(c == (char)1523) {return true;} //Hebrew Punctuation Geresh
		if(c == (char)1524) {return true;} //Hebrew Punctuation Gershayim
			if(c == (char)1545) {return true;} //Arabic-Indic Per Mille Sign
			if(c == (char)1546) {return true;} //Arabic-Indic Per Ten Thousand Sign
		if(c == (char)1548) {return true;} //Arabic Comma
		if(c == (char)1549) {return true;} //Arabic Date Separator
		if(c == (char)1550) {return true;} //Arabic Poetic Verse Sign
		if(c == (char)1551) {return true;} //Arabic Sign Misra
		if(c == (char)1563) {return true;} //Arabic Semicolon
			if(c == (char)1566) {return true;} //Arabic Triple Dot Punctuation Mark
		if(c == (char)1567) {return true;} //Arabic Question Mark
		if(c >= (char)1642 && c <= (char)1645) {return true;} //Arabic Percent Sign, Decimal and Thousands Separators, Five Pointed Star
			if(c == (char)1748) {return true;} //Arabic Full Stop
			if(c == (char)1757) {return true;} //Arabic End of Ayah
			if(c == (char)1758) {return true;} //Arabic Start of Rub El Hizb
			if(c == (char)1769) {return true;} //Arabic Place of Sajdah
		if(c >= (char)1792 && c <= (char)1805) {return true;} //Syriac Punctuation Marks
		if(c >= (char)2040 && c <= (char)2041) {return true;} //Nko Comma and Exclamation Mark
			if(c == (char)2096) {return true;} //Samaritan Punctuation
				if(c == (char)2142) {return true;} //Mandaic Punctuation
			if(c == (char)2404) {return true;} //Devanagari Danda
			if(c == (char)2405) {return true;} //Devanagari Double Danda
						if(c == (char)2416) {return true;} //Devanagari Abbreviation Sign
		if(c == (char)2800) {return true;} //Gujarati Abbreviation Sign
			if(c == (char)3572) {return true;} //Sinhala Punctuation Kunddaliya
			if(c == (char)3663) {return true;} //Thai Character Fongman
		if(c == (char)3674) {return true;} //Thai Character Angkhankhu
			if(c == (char)3675) {return true;} //Thai Character Khomut
		if(c >= (char)3844 && c <= (char)3858) {return true;} //Tibetan Punctuation
		if(c == (char)3860) {return true;} //Tibetan Mark Gter Tsheg
					if(c == (char)3973) {return true;} //Tibetan Mark Paluta
		if(c >= (char)4049 && c <= (char)4052) {return true;} //Tibetan Marks
		if(c == (char)4057) {return true;} //Tibetan Mark Leading Mchan Rtags
		if(c == (char)4058) {return true;} //Tibetan Mark Trailing Mchan Rtags
		if(c >= (char)4170 && c <= (char)4175) {return true;} //Myanmar Punctuation
			if(c == (char)4347) {return true;} //Georgian Paragraph Separator
		if(c >= (char)4960 && c <= (char)4968) {return true;} //Ethiopic Punctuation
		if(c >= (char)5741 && c <= (char)5742) {return true;} //Canadian Syllabics Punctuation
		if(c >= (char)5868 && c <= (char)5869) {return true;} //Runic Punctuation
		if(c >= (char)5941 && c <= (char)5942) {return true;} //Philippine Punctuation
		if(c >= (char)6100 && c <= (char)6102) {return true;} //Khmer Punctuation
		if(c >= (char)6104 && c <= (char)6106) {return true;} //Khmer Punctuation
		if(c >= (char)6144 && c <= (char)6149) {return true;} //Mongolian Punctuation
		if(c >= (char)6151 && c <= (char)6154) {return true;} //Mongolian Punctuation
		if(c >= (char)6468 && c <= (char)6469) {return true;} //Limbu Punctuation
		if(c >= (char)6686 && c <= (char)6687) {return true;} //Buginese Punctuation
		if(c >= (char)6816 && c <= (char)6822) {return true;} //Tai Tham Signs
		if(c >= (char)6824 && c <= (char)6829) {return true;} //Tai Tham Signs
		if(c >= (char)7002 && c <= (char)7008) {return true;} //Balinese Punctuation
		if(c >= (char)7164 && c <= (char)7167) {return true;} //Batak Symbols
		if(c >= (char)7227 && c <= (char)7231) {return true;} //Lepcha Punctuation
		if(c >= (char)7294 && c <= (char)7295) {return true;} //Ol Chiki Punctuation
			if(c >= (char)7360 && c <= (char)7367) {return true;} //Sundanese Punctuation
			if(c == (char)7379) {return true;} //Vedic Sign Nihshvasa
			if(c >= (char)7360 && c <= (char)7367) {return true;} //Sundanese Punctuation
		if(c >= (char)8192 && c <= (char)8303) {return true;} //General Punctuation
			if(c >= (char)9984 && c <= (char)10175) {return true;} //Dingbats
		if(c >= (char)11513 && c <= (char)11516) {return true;} //Coptic Punctuation
		if(c >= (char)11518 && c <= (char)11519) {return true;} //Coptic Punctuation
		if(c == (char)11632) {return true;} //Tifinagh Separator Mark
			if(c >= (char)11776 && c <= (char)11903) {return true;} //Supplemental Punctuation
			if(c >= (char)12288 && c <= (char)12320) {return true;} //CJK Symbols and Punctuation
			if(c == (char)12349) {return true;} //Part Alternation Mark
				if(c == (char)12539) {return true;} //Katakana Middle Dot
				if(c == (char)42239) {return true;} //Lisu Punctuation Full Stop
					if(c == (char)42509) {return true;} //Vai Comma
					if(c == (char)42510) {return true;} //Vai Full Stop
					if(c == (char)42511) {return true;} //Vai Question Mark
				if(c == (char)42611) {return true;} //Slavonic Asterisk
				if(c == (char)42622) {return true;} //Cyrillic Kavyka
		if(c >= (char)42738 && c <= (char)42743) {return true;} //Bamum Punctuation
		if(c >= (char)43124 && c <= (char)43127) {return true;} //Phags-pa Punctuation
		if(c >= (char)43214 && c <= (char)43215) {return true;} //Saurashtra Danda
		if(c >= (char)43256 && c <= (char)43258) {return true;} //Devanagari Extended Signs
		if(c >= (char)43310 && c <= (char)43311) {return true;} //Kayah Li Punctuation
				if(c == (char)43359) {return true;} //Rejang Section Mark
				if(c == (char)43457) {return true;} //Javanese Left Rerenggan
			if(c >= (char)43457 && c <= (char)43469) {return true;} //Javanese Punctuation
		if(c >= (char)43486 && c <= (char)43487) {return true;} //Javanese Punctuation
		if(c >= (char)43612 && c <= (char)43615) {return true;} //Cham Punctuation
		if(c >= (char)43742 && c <= (char)43743) {return true;} //Tai Viet Symbols
		if(c >= (char)43760 && c <= (char)43761) {return true;} //Meetei Mayek Punctuation
		if(c == (char)44011) {return true;} //Meetei Mayek Cheikhei
		if(c >= (char)65040 && c <= (char)65046) {return true;} //Vertical Forms
			if(c == (char)65049) {return true;} //Vertical Horizontal Ellipsis
			if(c == (char)65072) {return true;} //Presentation Form FE30
		if(c >= (char)65093 && c <= (char)65094) {return true;} //Sesame Dots
		if(c >= (char)65097 && c <= (char)65100) {return true;} //Dashed and Wavy Overlines
		if(c >= (char)65104 && c <= (char)65106) {return true;} //Small Comma, Small Ideographic Comma, Small Full Stop
		if(c >= (char)65108 && c <= (char)65111) {return true;} //Small Semicolon, Colon, Question Mark, Exclamation Mark
		if(c >= (char)65119 && c <= (char)65121) {return true;} //Small Number Sign, Ampersand, Asterisk
			if(c == (char)65128) {return true;} //Small Reverse SOLIDUS
		if(c >= (char)65130 && c <= (char)65131) {return true;} //Small Percent Sign, Small Commercial at
			if(c == (char)65281) {return true;} //Full Width
			if(c == (char)65282) {return true;} //Full Width
			if(c == (char)65283) {return true;} //Full Width
			if(c == (char)65285) {return true;} //Full Width
			if(c == (char)65286) {return true;} //Full Width
			if(c == (char)65287) {return true;} //Full Width
			if(c == (char)65290) {return true;} //Full Width
			if(c == (char)65292) {return true;} //Full Width
			if(c == (char)65294) {return true;} //Full Width
			if(c == (char)65295) {return true;} //Full Width
			if(c == (char)65306) {return true;} //Full Width
			if(c == (char)65307) {return true;} //Full Width
			if(c == (char)65311) {return true;} //Full Width
			if(c == (char)65312) {return true;} //Full Width
			if(c == (char)65340) {return true;} //Full Width
			if(c == (char)65377) {return true;} //Half Width
			if(c == (char)65380) {return true;} //Half Width
			if(c == (char)65381) {return true;} //Half Width
		return false;
	}
// ********************************************
	private boolean checkPunctuation(int c)
	{
		if(c >= 128512 && c <= 128591) {return true;} //EMOTICONS
			if(c >= 127744 && c <= 128511) {return true;} //MISCELLANEOUS SYMBOLS AND PICTOGRAPHS
			if(c == 65792) {return true;} //AEGEAN
				if(c == 65793) {return true;} //AEGEAN
				if(c == 65794) {return true;} //AEGEAN
				if(c == 66463) {return true;} //UGARITIC WORD DIVIDER
				if(c == 66512) {return true;} //OLD PERSIAN WORD DIVIDER
				if(c == 67671) {return true;} //IMPERIAL_ARAMAIC SECTION SIGN
					if(c == 67871) {return true;} //PHOENICIAN WORD SEPARATOR
					if(c == 67903) {return true;} //LYDIAN TRIANGULAR MARK
				if(c == 68176) {return true;} //KHAROSHTHI PUNCTUATION
				if(c == 68177) {return true;} //KHAROSHTHI PUNCTUATION
				if(c == 68178) {return true;} //KHAROSHTHI PUNCTUATION
				if(c == 68179) {return true;} //KHAROSHTHI PUNCTUATION
				if(c == 68180) {return true;} //KHAROSHTHI PUNCTUATION
				if(c == 68181) {return true;} //KHAROSHTHI PUNCTUATION
				if(c == 68182) {return true;} //KHAROSHTHI PUNCTUATION
				if(c == 68183) {return true;} //KHAROSHTHI PUNCTUATION
				if(c == 68184) {return true;} //KHAROSHTHI PUNCTUATION
				if(c == 68223) {return true;} //OLD SOUTH ARABIAN NUMERIC INDICATOR
			if(c == 68409) {return true;} //AVESTAN
				if(c == 68410) {return true;} //AVESTAN
				if(c == 68411) {return true;} //AVESTAN
				if(c == 68412) {return true;} //AVESTAN
				if(c == 68413) {return true;} //AVESTAN
				if(c == 68414) {return true;} //AVESTAN
				if(c == 68415) {return true;} //AVESTAN
			if(c == 69703) {return true;} //BRAHMI SCRIPT
				if(c == 69704) {return true;} //BRAHMI SCRIPT
				if(c == 69705) {return true;} //BRAHMI SCRIPT
				if(c == 69706) {return true;} //BRAHMI SCRIPT
				if(c == 69707) {return true;} //BRAHMI SCRIPT
				if(c == 69708) {return true;} //BRAHMI SCRIPT
				if(c == 69709) {return true;} //BRAHMI SCRIPT
			if(c == 69819) {return true;} //KAITHI
				if(c == 69820) {return true;} //KAITHI
				if(c == 69822) {return true;} //KAITHI
				if(c == 69823) {return true;} //KAITHI
				if(c == 69824) {return true;} //KAITHI
				if(c == 69825) {return true;} //KAITHI
			if(c == 69952) {return true;} //CHAKMA
				if(c == 69953) {return true;} //CHAKMA
				if(c == 69954) {return true;} //CHAKMA
				if(c == 69955) {return true;} //CHAKMA
				if(c == 70085) {return true;} //SHARADA
				if(c == 70086) {return true;} //SHARADA
				if(c == 70087) {return true;} //SHARADA
				if(c == 70088) {return true;} //SHARADA
			if(c == 74864) {return true;} //CUNEIFORM PUNCTUATION
				if(c == 74865) {return true;} //CUNEIFORM PUNCTUATION
				if(c == 74866) {return true;} //CUNEIFORM PUNCTUATION
				if(c == 74867) {return true;} //CUNEIFORM PUNCTUATION
				return false;
		}


	// ********************************************
	private boolean checkdigitonly(char c)
	{
		if(c >= '0' && c <='9')
		{
			return true;
		}
		return false;
	}
	// ********************************************
	private boolean checkdigit(char c)
	{
		if(checkdigitonly(c))	{return true;}
		if(isnumpunct(c))		{return true;}
		if(isnumleter(c))		{return true;}
		return false;
	}
	// ********************************************
	private boolean isnumleter(char c)
	{
		if(c == 'e')
		{
			return true;
		}
		return false;
	}
	// ********************************************
	private boolean isnumpunct(char c)
	{
		if(c == '.')
		{
			return true;
		}
		if(c == '+')
		{
			return true;
		}
		if(c == '-')
		{
			return true;
		}
		return false;
	}
// ********************************************
	private boolean ishighsurrogate(char c)
	{
		if(c < (char)0xd800)
		{
			return false;
		}
		if(c <= (char)0xdb7f)
		{
			return true;
		}
		if(c <= (char)0xdbff)
		{
			return true;
		}
		return false;
	}
// ********************************************
}
