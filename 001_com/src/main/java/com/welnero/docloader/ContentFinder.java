package com.welnero.docloader;

import java.io.ByteArrayOutputStream;

/**
 * Given a document with structural elements such pages, headers, or footers, this class uses heuristics to discover
 * portions of text that are likely "content" and returns that. Content is defined as that portion of the document
 * which stands apart in stability and presence of words from the rest of the document.
 */
public class ContentFinder
{
	/**
	 * Width of the sliding window used for averaging. Twice this value is also the minimum line
	 * count before any trimming is attempted.
	 */
	private static final int WINDOW_LINES = 8;

	private final String m_orig;
	private final String[] m_lines;

	private int m_first = -1;
	private int m_last = -1;

	/** Instantiates a new Content finder. */
	public ContentFinder(String text)
	{
		m_orig = text;
		// Trailing empty strings are dropped by split, so the line count can be lower than the
		// number of newlines.
		m_lines = m_orig.split("\n");
	}

	/**
	 * Original text string. Line breaks are represented as singular '\n's regardless of character set used in original
	 * text souce. Format of each line is preserved as-is in the original text file.
	 * @return Original text string.
	 */
	public String getOriginalText()
	{
		return m_orig;
	}

	/**
	 * Content found in original text. If no content is found, originalText is returned as if were content. Line breaks
	 * are represented as singular '\n's regardless of character set used in original text souce. Format of each line is
	 * preserved as-is in the original text file.
	 * @return Content found in original text. If no content is found, originalText is returned as if were content.
	 */
	public String getContent()
	{
		// Content is found lazily on first use. After that m_first is always 0 or more, so later
		// calls reuse the result.
		if (m_first < 0) findContent();

		// When the whole text is the content, the original string is returned unchanged. Any other
		// range is rebuilt with a '\n' after every line.
		if (m_first == 0 && m_last == m_lines.length) return getOriginalText();

		StringBuilder builder = new StringBuilder();
		for (int line = m_first; line < m_last; ++line)
		{
			builder.append(m_lines[line]);
			builder.append('\n');
		}
		return builder.toString();
	}

	/**
	 * Find content. If no content is found, first and last lines will be set to window of entire input text file.
	 */
	private void findContent()
	{
		m_last = m_first = -1;

		//
		// If file has less than 2 full windows worth of lines then just return all lines.
		//
		if (m_lines.length < (2 * WINDOW_LINES))
		{
			m_first = 0;
			m_last = m_lines.length;
			return;
		}

		//
		// Compute average line lengths.
		//
		int[] avgs = new int[m_lines.length];
		for (int i = 0; i < m_lines.length; ++i)
		{
			avgs[i] = computeAverageLineLengths(i, WINDOW_LINES);
		}

		//
		// Walk through average line lengths looking for average sudden rises in size. The instant we find one, we look
		// forward to see if it remains high for a while longer. If not, we ignore the spike and keep looking. If so, note
		// that a rise has occurred and the line in which it occurred and stop looking for first rise.
		//
		int rise = -1;
		for (int line = 1; line < m_lines.length; ++line)
		{
			// A rise means the window average jumped by more than 10 characters over the previous
			// line, for example 12 going to 25.
			if (avgs[line] > (avgs[line - 1] + 10))
			{
				// Found a rise. Look for the line until it falls of drops again. If it stays higher then the
				// line is the rise.
				rise = line;
				int look = line + 1;
				// The rise must hold for the next WINDOW_LINES/2 - 1 lines. A drop below 80% of
				// the previous average, for example 40 falling to 31, throws it away.
				for (; look < (line + (WINDOW_LINES / 2)) && look < m_lines.length; ++look)
				{
					if (avgs[look] < ((8 * avgs[look - 1]) / 10))
					{
						//
						// Apparently it didn't stay high. Forget this one and just keep looking.
						//
						rise = -1;
						break;
					}
				}

				//
				// We discovered something with a rise. Accept it as our point where the body of text begins.
				// However, we must also make sure that at the end of the rise, there is at least a 2x increase relative
				// to the line prior.
				//
				if (rise >= 0 && avgs[look - 1] >= (2 * avgs[rise - 1]))
				{
					m_first = rise;
					break;
				}
			}
		}

		//
		// Next we look for the line, after first, that show a fall below the line before rise start. If we can't
		// find this or the first line yet, then we just return all lines. If it does exist, we set it as last line of
		// content.
		//
		if (m_first >= 0)
		{
			// Starting at first+2 stops the still-rising edge right after the start from being
			// taken as the end.
			for (int line = m_first + 2; line < m_lines.length; ++line)
			{
				// Content ends where the average falls to 120% of the pre-rise level or below, for
				// example at 12 or less when the level before the rise was 10.
				if (avgs[line] <= ((6 * avgs[rise - 1]) / 5))
				{
					m_last = line;
					break;
				}
			}
		}

		//
		// Finally, we either took all lines in our assessment of first and last lines, or instantiated values
		// for following circumstances. Set to window of full document in these cases.
		//
		if (m_first < 0) m_first = 0;
		if (m_last < 0) m_last = m_lines.length;
	}

	/**
	 * Compute average line lengths.
	 * @param line center line number window is centered around.
	 * @param window_size size of sliding window.
	 * @return Average line lengths for lines in window.
	 */
	private int computeAverageLineLengths(int line, int window_size)
	{
		int count = 0;
		int sum = 0;

		// The window covers line-4 through line+3 and is clipped at the edges. It always contains
		// the line itself, so count is never zero.
		for (int i = (line - (window_size / 2)); i < (line + (window_size / 2)); ++i)
		{
			if (i < 0 || i >= m_lines.length) continue;
			++count;
			sum += m_lines[i].length();
		}
		return sum / count;
	}

	/**
	 * Dump to standard our list of lines with markers dividing first and last content lines.
	 */
	public void dump()
	{

		for (int i = 0; i < m_lines.length; ++i)
		{
			if ((m_first == i) || (m_last == i)) System.out.println("--------------------------------------------------------------------------------");
			System.out.println(m_lines[i]);
		}
	}

	/**
	 * Test main that takes file names as command line parameters. For each file, the text DocLoader extracts is
	 * cleaned up and dumped: all whitespace around a newline is reduced to the newline, and 2 or more blanks
	 * together are reduced to one blank.
	 * @param args Names to report.
	 * @throws Exception declared for test use.
	 */
	public static void main(String[] args) throws Exception
	{
		for (int i = 0; i < args.length; ++i)
		{
			// DocLoader writes the text it extracts from the file as UTF-8.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			new DocLoader().process_text(args[i], baos, null, null);
			String text = baos.toString("UTF-8");
			text = text.replaceAll("\\s*\\n\\s*", "\n");
			text = text.replaceAll(" {2,}", " ");

			ContentFinder finder = new ContentFinder(text);
			finder.getContent();
			System.out.println("\n\n\n" + args[i] + "\n--------------------------------------------------------------------");
			finder.dump();
		}
	}

}
