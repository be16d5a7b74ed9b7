package com.welnero.rliLanguageBase.langs;

import java.util.HashSet;

/**
 * Holds lowercase Danish words and multi-word phrases in one set. Membership is the only thing the
 * set records: there are no weights, counts or positions. Because the field is public, static and
 * final but the set itself can still be changed, any code can add or remove entries after class
 * initialisation. The plain HashSet is not synchronized, so changing it while other threads read
 * it needs outside coordination.
 */
public class Danish 
{
		
	  // Frequent words and phrases of Danish text
	  public static final HashSet<String> H = new HashSet<String>();

	  /**
	   * Runs once, when the class is initialised, and fills H before any other code can read it
	   * through the class. The order of the add() calls has no effect on membership or on the
	   * order in which a HashSet iterates. A string added twice is kept only once, because
	   * HashSet.add returns false and leaves the set unchanged. The set starts with the default
	   * capacity and resizes several times as the entries below are added.
	   */
	  static 
	  {

	   // Short function words come first. A single word and a longer phrase that contains it are
	   // separate entries, for example "til" and "til at". A matcher that tests both single tokens
	   // and joined n-grams therefore counts both for the same text.
	   H.add("og"); // and
	   H.add("af"); // of
	   H.add("en"); // a
	   H.add("den"); // that
	   H.add("til"); // to
	   H.add("som"); // which
	   H.add("på"); // on, upon
	   H.add("det"); // it
	   H.add("er"); // is
	   H.add("han"); // he
	   H.add("der");
	   H.add("var"); // was
	   H.add("blev"); // became
	   H.add("et"); // a
	   H.add("fra");
	   H.add("har"); // has
	   H.add("ikke"); // not
	   H.add("havde"); // had
	   H.add("ved"); // by, at
	   H.add("efter"); // after
	   H.add("også"); // also
	   H.add("om");
	   H.add("lorck"); // Lorck
	   H.add("sig");
	   H.add("til at"); // to
	   H.add("år"); // year
	   H.add("for at"); // to
	   H.add("men"); // but
	   H.add("sin");
	   H.add("første"); // first
	   H.add("så"); // then
	   H.add("mod");
	   H.add("tjøme"); // Tjøme
	   H.add("da"); // as
	   H.add("mange"); // many
	   H.add("hvor"); // where
	   H.add("ud"); // out
	   H.add("av"); // of
	   H.add("jeg"); // I
	   H.add("hans");
	   H.add("tyrkiske"); // Turkish
	   H.add("danmark"); // Denmark
	   H.add("fik");
	   H.add("preben"); // Preben
	   H.add("tyrkiet"); // Turkey
	   H.add("i den"); // in the
	   H.add("nu"); // now
	   H.add("op"); // up
	   H.add("senere"); // later
	   H.add("være"); // be
	   H.add("del"); // part
	   H.add("flensborg"); // Flensborg
	   H.add("hvilket"); // which
	   H.add("melchior"); // Melchior
	   H.add("mere"); // more
	   H.add("af den"); // of the
	   H.add("denne"); // this
	   H.add("dog"); // but
	   H.add("i de"); // in the
	   H.add("kunne"); // could
	   H.add("med en"); // with a
	   // "melchior", "lorck" and "melchior lorck" are all members. A two-word key only matches
	   // when the caller builds it from adjacent tokens joined by one space.
	   H.add("melchior lorck"); // Melchior Lorck
	   H.add("nye"); // new
	   H.add("tyske"); // German
	   H.add("af de"); // of the
	   H.add("blandt"); // among
	   H.add("brandt");
	   H.add("byen"); // town
	   H.add("flere"); // several
	   H.add("ligger"); // lying
	   H.add("mellem"); // between
	   H.add("samt"); // as well as
	   H.add("slagkrydsere"); // battle cruisers
	   H.add("større"); // larger
	   H.add("bilen"); // the car
	   H.add("bliver"); // becomes
	   H.add("dansk"); // Danish
	   H.add("deres"); // their
	   H.add("eller"); // or
	   H.add("er en"); // is an
	   H.add("gøre"); // do
	   H.add("ham"); // him
	   H.add("lige"); // right
	   H.add("osmanniske"); // Ottoman
	   H.add("største"); // biggest
	   H.add("tidligere"); // earlier
	   H.add("tre"); // three
	   H.add("ved at");
	   H.add("alle"); // all
	   H.add("blive"); // stay
	   H.add("danske"); // Danish
	   H.add("der er"); // there are
	   H.add("dette"); // this
	   H.add("frederik"); // Frederik
	   H.add("i det");
	   H.add("januar"); // January
	   H.add("kom"); // came
	   H.add("krigen"); // the war
	   H.add("kun"); // only
	   H.add("liv");
	   H.add("mens"); // while
	   H.add("ofte"); // often
	   H.add("om at"); // about
	   H.add("skulle"); // had to
	   H.add("slagskibe"); // battleships
	   H.add("som en"); // as a
	   H.add("var i"); // was in
	   H.add("verdenskrig"); // world war
	   H.add("anden"); // the other
	   H.add("andre"); // other
	   H.add("at blive");
	   H.add("begyndte"); // started
	   H.add("del af"); // part of
	   H.add("den tyrkiske"); // the Turkish
	   H.add("der var"); // there was
	   H.add("det er"); // it is
	   H.add("en del"); // some
	   H.add("gennem"); // through
	   H.add("hele"); // Whole
	   H.add("hos"); // at
	   H.add("hun"); // she
	   H.add("ind"); // in
	   H.add("kendt"); // known
	   H.add("konstantinopel"); // Constantinople
	   H.add("københavn"); // Copenhagen
	   H.add("med at");
	   H.add("med det");
	   H.add("mot"); // against
	   H.add("politiske"); // political
	   H.add("sammen"); // together
	   H.add("selv"); // itself
	   H.add("siden"); // since
	   H.add("stor"); // big
	   H.add("tilbage"); // back
	   H.add("tysk"); // German
	   H.add("årige"); // years
	   H.add("andet"); // other
	   H.add("arbejde"); // Work
	   H.add("arter");
	   H.add("at få");
	   H.add("at være");
	   H.add("både"); // both
	   H.add("dem"); // them
	   H.add("den tyske"); // the German
	   H.add("det osmanniske"); // the Ottoman
	   H.add("er også"); // is also
	   H.add("erne");
	   H.add("få"); // get
	   H.add("greve"); // Count
	   H.add("i en"); // in a
	   H.add("ind i");
	   H.add("land"); // land
	   H.add("meget"); // Very
	   H.add("mest"); // most
	   H.add("nord"); // north
	   H.add("og blev"); // and was
	   H.add("og de"); // and the
	   H.add("og i"); // and in
	   H.add("omkring"); // around
	   H.add("politiet"); // the police
	   H.add("på den"); // on that
	   H.add("rejste"); // traveled
	   H.add("sit"); // his
	   H.add("svendsen"); // Svendsen
	   H.add("sådan"); // such
	   H.add("tage"); // take
	   H.add("teheran"); // Tehran
	   H.add("tjeneste"); // Service
	   H.add("tyskland"); // Germany
	   H.add("ulighed"); // inequality
	   H.add("verden"); // world
	   H.add("vil"); // will
	   H.add("viser"); // shows
	   H.add("økonomiske"); // economic
	   H.add("af det"); // of the
	   H.add("alliancefrie"); // non-aligned
	   H.add("annet"); // other
	   H.add("at gøre"); // do
	   H.add("at have");
	   H.add("bent");
	   H.add("bent greve");
	   H.add("bl");
	   H.add("blev han"); // he became
	   H.add("blevet"); // become
	   H.add("brug"); // use
	   H.add("byens"); // the town's
	   H.add("de alliancefrie"); // the non-aligned
	   H.add("dele"); // share
	   H.add("der ikke");
	   H.add("efter at"); // after
	   H.add("er det"); // is that
	   H.add("fn"); // UN
	   H.add("fordi"); // because
	   H.add("førte"); // led
	   H.add("han blev"); // he became
	   H.add("han i");
	   H.add("hurtigt"); // quickly
	   H.add("hvasser"); // Hvasser
	   H.add("hvis"); // if
	   H.add("hvor han"); // where he
	   H.add("i at");
	   H.add("i byen"); // in town
	   H.add("i et"); // in a
	   H.add("ifølge"); // according
	   H.add("igen"); // Again
	   H.add("irans");
	   H.add("kanoner"); // guns
	   H.add("kemal"); // Kemal
	   H.add("kommunen"); // the municipality
	   H.add("kong"); // king
	   H.add("kongen"); // the king
	   H.add("krig"); // war
	   H.add("lande"); // countries
	   H.add("landes");
	   H.add("mustafa kemal"); // Mustafa Kemal
	   H.add("og det"); // and it
	   H.add("og en"); // and one
	   H.add("oxe");
	   H.add("peder"); // Peder
	   H.add("præsident"); // President
	   H.add("republik"); // republic
	   H.add("rådet"); // the Board
	   H.add("sammen med"); // together
	   H.add("ses"); // seen
	   H.add("siger"); // says
	   H.add("sine");
	   H.add("skibe"); // ships
	   H.add("skriver"); // writes
	   H.add("slagkrydserne"); // the battlecruisers
	   H.add("socialt"); // socially
	   H.add("som er"); // which are
	   H.add("standse"); // stop
	   H.add("sundholm"); // Sundholm
	   H.add("syd"); // south
	   H.add("tal");
	   H.add("tid"); // Time
	   H.add("topmødet"); // the summit
	   H.add("traktaten"); // the treaty
	   H.add("udsatte"); // exposed
	   // The character after "usa" is the typographic right single quotation mark, not the ASCII
	   // apostrophe. Text that uses an ASCII ' therefore does not match this entry or "usa’s".
	   H.add("usa’");
	   H.add("usa’s"); // USA’s
	   H.add("var det"); // it was
	   H.add("ville"); // wanted
	   H.add("været"); // been
	   H.add("af en"); // of a
	   H.add("alliancefrie landes"); // non-aligned countries
	   H.add("alt"); // everything
	   H.add("at han"); // that he
	   H.add("at standse"); // to stop
	   H.add("at tage");
	   H.add("ban ki"); // ban ki
	   H.add("bedre"); // better
	   H.add("blandt andet"); // among other things
	   H.add("blandt de"); // among the
	   H.add("blant"); // among
	   H.add("blant annet"); // among other things
	   H.add("ble"); // was
	   H.add("dag"); // day
	   H.add("de alliancefrie landes");
	   H.add("de fleste"); // most
	   H.add("de første"); // the first
	   H.add("dem med"); // the ones with
	   H.add("den anden"); // the other
	   H.add("den første"); // the first
	   H.add("der blev"); // there was
	   H.add("dermed"); // thus
	   H.add("disse"); // these
	   H.add("død"); // death
	   H.add("egen"); // own
	   H.add("eksempel"); // Example
	   H.add("en af"); // one of
	   H.add("en stor"); // a large
	   H.add("end de"); // than those
	   H.add("er ikke"); // is not
	   H.add("europa"); // Europe
	   H.add("fandt"); // found
	   H.add("fik han");
	   H.add("filmen"); // the film
	   H.add("fleste"); // most
	   H.add("for at få"); // to get
	   H.add("for eksempel"); // for example
	   H.add("forklarer"); // explains
	   H.add("formand"); // Chairman
	   H.add("fortsatte"); // continued
	   H.add("frem"); // forward
	   H.add("frem til"); // until
	   H.add("færder"); // Færder
	   H.add("født"); // born
	   H.add("gik"); // went
	   H.add("gode"); // good
	   H.add("grupper"); // groups
	   H.add("hamborg"); // Hamburg
	   H.add("han var"); // he was
	   H.add("højere"); // higher
	   H.add("i de alliancefrie"); // in the non-aligned
	   H.add("i hamborg"); // in Hamburg
	   H.add("i januar"); // in January
	   H.add("i konstantinopel"); // in Constantinople
	   H.add("i københavn"); // in Copenhagen
	   H.add("imod"); // against
	   H.add("især"); // especially
	   H.add("jeg har"); // I have
	   H.add("juli"); // July
	   H.add("kendt for"); // known for
	   H.add("ki"); // ki
	   H.add("kjent"); // known
	   H.add("kommune"); // municipality
	   H.add("konge"); // king
	   H.add("kort"); // card
	   H.add("krav"); // requirement
	   H.add("kørte"); // drove
	   H.add("landet"); // the country
	   H.add("ledelse"); // leadership
	   H.add("lige så"); // just like
	   H.add("ligesom"); // similarly
	   H.add("lorcks"); // lorcks
	   H.add("magt"); // power
	   H.add("mand"); // Man
	   H.add("med de"); // with those
	   H.add("medlem"); // member
	   H.add("medlem af"); // member of
	   H.add("mennesker"); // people
	   H.add("militær"); // military
	   H.add("moon"); // Moon
	   H.add("mødet"); // the meeting
	   H.add("norge"); // Norway
	   H.add("og den"); // and that
	   H.add("og han"); // and he
	   H.add("og hans"); // and his
	   H.add("og på"); // and on
	   H.add("også en");
	   H.add("organisation"); // Organization
	   H.add("peder oxe"); // Peder Oxe
	   H.add("preben brandt"); // Preben Brandt
	   H.add("på en");
	   H.add("rige"); // rich
	   H.add("samme"); // same
	   H.add("samtidig"); // simultaneously
	   H.add("sandø"); // Sandø
	   H.add("skilt"); // signs
	   H.add("slaget"); // battle
	   H.add("slaget ved"); // battle of
	   H.add("sociale"); // social
	   H.add("som den"); // as
	   H.add("stadig"); // still
	   H.add("statens"); // the government's
	   H.add("sted"); // place
	   H.add("stort"); // large
	   H.add("søn"); // Son
	   H.add("sør"); // south
	   H.add("tjøme er"); // Tjøme is
	   H.add("tog"); // train
	   H.add("ud fra"); // from
	   H.add("ungarn"); // Hungary
	   H.add("var der");
	   H.add("var en"); // was one
	   H.add("vej"); // Way
	   H.add("verdens"); // world
	   H.add("videre"); // further
	   H.add("wien"); // Vienna
	   H.add("året"); // the year
	   H.add("året efter"); // the year after
	   H.add("århundrede"); // century
	   H.add("årig"); // years
	   H.add("østlige"); // Eastern
	   H.add("øyene"); // the islands
	   H.add("af bilen"); // of the car
	   H.add("af et"); // of a
	   H.add("af hans"); // of his
	   H.add("af sin");
	   H.add("alene"); // alone
	   H.add("alvorligt"); // seriously
	   H.add("amerikanske"); // American
	   H.add("angreb"); // attack
	   H.add("angreb på");
	   H.add("angribe"); // attack
	   H.add("antikke"); // Antique
	   H.add("arm"); // arm
	   H.add("at den"); // that the
	   H.add("atatürk"); // Atatürk
	   H.add("atter"); // Again
	   H.add("består"); // consists
	   H.add("betale"); // pay
	   H.add("blev oprettet"); // was created
	   H.add("bror"); // brother
	   H.add("brug for"); // need
	   H.add("brug for at"); // need to
	   H.add("busbecq"); // Busbecq
	   H.add("by i");
	   H.add("centralasien"); // Central Asia
	   H.add("dagsorden"); // agenda
	   H.add("de havde"); // they had
	   H.add("de mange"); // the many
	   H.add("dele af"); // part of
	   H.add("deltage"); // participate
	   H.add("deltage i"); // participate in
	   H.add("dem med de"); // those with the
	   H.add("den danske"); // the Danish
	   H.add("den mest"); // most
	   H.add("den største"); // the biggest
	   H.add("dertil"); // in addition
	   H.add("det er ikke"); // it is not
	   H.add("det lykkedes"); // it succeeded
	   H.add("det osmanniske rige"); // the Ottoman Empire
	   H.add("dyr"); // animal
	   H.add("efter et"); // after a
	   H.add("en af de"); // one of
	   H.add("en del af"); // part of
	   H.add("en lam");
	   H.add("engelsk"); // English
	   H.add("et land"); // a country
	   H.add("et stort"); // a great
	   H.add("familie"); // Family
	   H.add("februar"); // February
	   H.add("flensborg er"); // Flensburg is
	   H.add("flyet");
	   H.add("flyvning"); // flying
	   H.add("for at være"); // to be
	   H.add("for de"); // for the
	   H.add("for det"); // for that
	   H.add("for en"); // for one
	   H.add("for kunst");
	   H.add("for socialt"); // for social
	   H.add("for socialt udsatte"); // for the socially disadvantaged
	   H.add("forblev"); // remained
	   H.add("forhandlinger"); // negotiations
	   H.add("formand for"); // chairman of
	   H.add("fra den"); // from the
	   H.add("franske"); // French
	   H.add("fået"); // been
	   H.add("får"); // gets
	   H.add("føle"); // feel
	   H.add("først"); // first
	   H.add("førte til"); // resulted in
	   H.add("gamle"); // old
	   H.add("gange"); // times
	   H.add("gav"); // gave
	   H.add("gersagerparken"); // Gersager Park
	   H.add("godt"); // good
	   H.add("grund"); // ground
	   H.add("går"); // walks
	   H.add("gør"); // does
	   H.add("ham til"); // him to
	   H.add("han sig");
	   H.add("har fået"); // got
	   H.add("har været"); // has been
	   H.add("helt"); // completely
	   H.add("hendes"); // her
	   H.add("hjemløse"); // homeless
	   H.add("hovedstad"); // capital
	   H.add("hvem"); // Who
	   H.add("hvor man"); // where one
	   H.add("i dag"); // today
	   H.add("i danmark"); // in Denmark
	   H.add("i flensborg"); // in Flensburg
	   H.add("i nord");
	   H.add("i stedet"); // instead
	   H.add("i teheran"); // in Tehran
	   H.add("i usa"); // in the USA
	   H.add("i wien"); // in Vienna
	   H.add("ikke var"); // was not
	   H.add("imidlertid"); // However
	   H.add("imperium"); // Empire
	   H.add("inden"); // before
	   H.add("indkomster"); // income
	   H.add("indtil"); // until
	   H.add("ingen"); // no
	   H.add("interesse"); // interest
	   H.add("jonas"); // Jonas
	   H.add("jonas schytz"); // Jonas Schytz
	   H.add("jonas schytz juul"); // Jonas Schytz Juul
	   H.add("juul"); // Juul
	   H.add("kejser"); // Emperor
	   H.add("kendte"); // known
	   H.add("kilometer"); // kilometers
	   H.add("klar"); // clear
	   H.add("klokkestolen"); // the bell tower
	   H.add("kobberstik"); // copperplate
	   H.add("kommende"); // coming
	   H.add("kommer"); // come
	   H.add("krabbetågen");
	   H.add("krav på"); // claim
	   H.add("krigsskibe"); // warships
	   H.add("kunst"); // art
	   H.add("kynna"); // Kynna
	   H.add("lam"); // lame
	   H.add("landede"); // landed
	   H.add("landets"); // the country's
	   H.add("langt"); // far
	   H.add("led"); // joint
	   H.add("ledelse af"); // management
	   H.add("leeuwarden"); // Leeuwarden
	   H.add("lever"); // liver
	   H.add("livet"); // life
	   H.add("lorck var"); // Lorck was
	   H.add("lov"); // law
	   H.add("lykkedes"); // managed
	   H.add("læge"); // doctor
	   H.add("magten"); // the power
	   H.add("med den"); // with it
	   H.add("mindre"); // less
	   H.add("mod iran"); // against Iran
	   H.add("monumenter"); // monuments
	   H.add("mor"); // Mom
	   H.add("museum"); // museum
	   H.add("museum for"); // museum for
	   H.add("museum for kunst"); // Museum of Art
	   H.add("må"); // May
	   H.add("måtte"); // had to
	   H.add("navy"); // Navy
	   H.add("netop"); // just
	   H.add("nordiske"); // Nordic
	   H.add("ny"); // new
	   H.add("nøtterøy"); // Nøtterøy
	   H.add("og at"); // and that
	   H.add("og er"); // and is
	   H.add("og som"); // and as
	   H.add("og til"); // and to
	   H.add("oghuz"); // Oghuz
	   H.add("også kendt"); // also known
	   H.add("om et"); // about a
	   H.add("omfattende"); // extensive
	   H.add("omfatter"); // comprises
	   H.add("området"); // the area
	   H.add("op i");
	   H.add("ophold"); // stay
	   H.add("oprettet"); // established
	   H.add("osmanniske rige"); // Ottoman Empire
	   H.add("paven"); // the Pope
	   H.add("personer"); // persons
	   H.add("preben blev"); // Preben became
	   H.add("produktion"); // Production
	   H.add("produktion af"); // production of
	   H.add("prospekt"); // Prospect
	   H.add("på at"); // on to
	   H.add("på det"); // on it
	   H.add("på et"); // on a
	   H.add("på instagram"); // in Instagram
	   H.add("på sundholm"); // on Sundholm
	   H.add("på vej");
	   H.add("republikken"); // the republic
	   H.add("resulterede"); // resulted
	   H.add("resulterede i"); // resulted in
	   H.add("rigsrådet"); // the Imperial Council
	   H.add("robert svendsen"); // Robert Svendsen
	   H.add("robert svendsens"); // Robert Svendsens
	   H.add("royal"); // royal
	   H.add("royal navy"); // Royal Navy
	   H.add("rådet for"); // the Council of
	   H.add("rådet for socialt"); // the Council for social
	   H.add("rødalgerne"); // the red algae
	   H.add("samlede"); // collected
	   H.add("samtidige"); // contemporary
	   H.add("sanktionerne"); // the sanctions
	   H.add("sanktionerne mod"); // the sanctions against
	   H.add("sanktionerne mod iran"); // the sanctions against Iran
	   H.add("schytz"); // Schytz
	   H.add("schytz juul"); // Schytz Juul
	   H.add("seljuk"); // Seljuk
	   H.add("sendte"); // sent
	   H.add("ses i"); // seen
	   H.add("set fra");
	   H.add("sig til"); // him to
	   H.add("skal"); // shall
	   H.add("slagskibet"); // the battleship
	   H.add("slesvig"); // Slesvig
	   H.add("socialt udsatte"); // socially disadvantaged
	   H.add("som blev"); // as was
	   H.add("som det"); // as the
	   H.add("som et"); // as a
	   H.add("som havde"); // who had
	   H.add("som skulle"); // as should
	   H.add("sportens"); // the sport's
	   H.add("statens museum"); // the National Museum
	   H.add("statens museum for"); // the National Museum for
	   H.add("stedet");
	   H.add("stilling"); // standing
	   H.add("stjerne"); // star
	   H.add("storbritannien"); // the United Kingdom
	   H.add("styret"); // the board
	   H.add("styret af");
	   H.add("sultan süleyman"); // Sultan Süleyman
	   H.add("svendsens"); // Svendsens
	   H.add("sverige"); // Sweden
	   H.add("således"); // thus
	   H.add("süleyman"); // Süleyman
	   H.add("tale"); // speech
	   H.add("tallet"); // the number
	   H.add("tegning"); // drawing
	   H.add("tegninger"); // drawings
	   H.add("tegninger af"); // drawings of
	   H.add("til en"); // to a
	   H.add("tilsyneladende"); // Seemingly
	   H.add("tjøme og");
	   H.add("topmøde"); // summit
	   H.add("topmødet i"); // meeting in
	   H.add("topmødet i teheran"); // meeting in Tehran
	   H.add("tre år"); // three years
	   H.add("trods"); // despite
	   H.add("trådte"); // stepped
	   H.add("trække"); // pull
	   H.add("type"); // Type
	   H.add("tyrkiske republik"); // Turkish Republic
	   H.add("ud af");
	   H.add("ud i");
	   H.add("udenfor"); // outside
	   H.add("udviklede"); // developed
	   H.add("udvikling"); // development
	   H.add("uligheden"); // inequality
	   H.add("under ledelse"); // under the leadership
	   H.add("under ledelse af"); // under the leadership of
	   H.add("vandt"); // won
	   H.add("vejen"); // the way
	   H.add("vrengensundet"); // Vrengensundet
	   H.add("væk"); // away
	   H.add("væk fra"); // away
	   H.add("ældste"); // oldest
	   H.add("økonomisk"); // Economic
	   H.add("øyer"); // Islands
	   H.add("af at"); // of
	   H.add("af den tyrkiske"); // of the Turkish
	   H.add("af denne"); // of this
	   H.add("af en patruljevogn");
	   H.add("af magt");
	   H.add("af mustafa"); // by Mustafa
	   H.add("af mustafa kemal"); // by Mustafa Kemal
	   H.add("af ogier"); // by Ogier
	   H.add("af rødalgerne"); // by the red algae
	   H.add("af udsatte"); // by disadvantaged
	   H.add("afsluttede"); // finished
	   H.add("aldrig"); // never
	   H.add("alger");
	   H.add("alliancefrie landes organisation"); // Non-Aligned Countries Organization
	   H.add("allierede"); // allies
	   H.add("allieredes"); // allieredes
	   H.add("altid"); // always
	   H.add("amerikanske film"); // American films
	   H.add("anatolien"); // Anatolia
	   H.add("andreas"); // Andreas
	   H.add("anses"); // deemed
	   H.add("anses for"); // is considered
	   H.add("anses for at"); // to be considered
	   H.add("ansvar"); // responsibility
	   H.add("antal"); // number
	   H.add("antikrist"); // antichrist
	   H.add("anvendt"); // used
	   H.add("arbejdede"); // worked
	   H.add("arbejderbevægelsens"); // the labor movement's
	   H.add("arbejderbevægelsens erhvervsråd"); // Labor Movement Business Council
	   H.add("arbejderen"); // the worker
	   H.add("arkadiosøjlen"); // the Arkadios Pillar
	   H.add("arkadiosøjlen i"); // the Arkadios Pillar in
	   H.add("arkadiosøjlen i konstantinopel"); // the pillar of Arkadios in Constantinople
	   H.add("arter er"); // species are
	   H.add("at angribe");
	   H.add("at bevæge");
	   H.add("at bruge"); // to use
	   H.add("at de"); // that they
	   H.add("at finde");
	   H.add("at forhandle"); // to negotiate
	   H.add("at forsvare");
	   H.add("at få ham"); // to get him
	   H.add("at iran");
	   H.add("at modtage");
	   H.add("at producere"); // to produce
	   H.add("at trække");
	   H.add("at usa");
	   H.add("at være uinteresseret");
	   H.add("at øge");
	   H.add("atomanlæg"); // nuclear plants
	   H.add("atomvåben"); // nuclear weapons
	   H.add("av de"); // of the
	   H.add("befolkning"); // population
	   H.add("befolkning og"); // population and
	   H.add("begge"); // both of
	   H.add("behandling"); // treatment
	   H.add("behandling af"); // treatment of
	   H.add("behandling af udsatte");
	   H.add("besejret"); // defeated
	   H.add("består av"); // consists of
	   H.add("betragter");
	   H.add("betydning"); // Meaning
	   H.add("betydningsfulde"); // significant
	   H.add("bevidst"); // aware
	   H.add("bevæge"); // moving
	   H.add("bevæger"); // moving
	   H.add("bevæger sig"); // moving
	   H.add("biluheldet"); // The car accident
	   H.add("blekinge"); // Blekinge
	   H.add("blev der"); // there was
	   H.add("blev formand"); // became chairman
	   H.add("blev formand for"); // became Chairman of
	   H.add("blev født"); // was born
	   H.add("blev han gift"); // he got married
	   H.add("blev også"); // was also
	   H.add("blev oprettet i"); // was established in
	   H.add("blev skilt"); // got divorced
	   H.add("bosetning"); // settlement
	   H.add("brandt blev"); // Brandt became
	   H.add("brandt blev formand"); // Brandt became chairman
	   H.add("brandt er"); // Brandt is
	   H.add("brandts"); // brandts
	   H.add("brev"); // letter
	   H.add("breve"); // letters
	   H.add("brevene"); // the letters
	   H.add("brug af");
	   H.add("brug af magt"); // using force
	   H.add("bruge"); // use
	   H.add("brugte"); // used
	   H.add("ca"); // ca
	   H.add("caspar"); // Caspar
	   H.add("centimeter"); // centimeters
	   H.add("cypern"); // Cyprus
	   H.add("da de"); // when they
	   H.add("da den"); // when it
	   H.add("da han"); // when he
	   H.add("da krigen"); // when the war
	   H.add("da preben"); // when Preben
	   H.add("dania"); // Denmark
	   H.add("danmark er"); // Denmark is
	   H.add("danmark og"); // Denmark and
	   H.add("danmark og sverige"); // Denmark and Sweden
	   H.add("dannet"); // formed
	   H.add("de allieredes"); // the allied
	   H.add("de busbecq"); // the busbecq
	   H.add("de følgende"); // the following
	   H.add("de førende"); // the foremost
	   H.add("de havde lige"); // they had just
	   H.add("de mennesker"); // the people
	   H.add("de samtidige"); // the contemporary
	   H.add("de samtidige slagskibe");
	   H.add("de selv"); // themselves
	   H.add("de største"); // the biggest
	   H.add("de tre"); // the three
	   H.add("de tyrkiske"); // the Turkish
	   H.add("de var"); // they were
	   H.add("de ældste"); // the oldest
	   H.add("del av"); // part of
	   H.add("deltog"); // participated
	   H.add("den bliver"); // it becomes
	   H.add("den egentlige"); // the actual
	   H.add("den franske"); // the French
	   H.add("den nordiske"); // the Nordic
	   H.add("den nordiske syvårskrig"); // the Nordic Seven Years’ War
	   H.add("den nye");
	   H.add("den osmanniske"); // the Ottoman
	   H.add("den perfekte"); // the perfect
	   H.add("den perfekte studierejse"); // the perfect study trip
	   H.add("den persiske"); // the Persian
	   H.add("den sociale"); // the social
	   H.add("den såkaldte"); // so-called
	   H.add("den til"); // it to
	   H.add("den til at"); // it to
	   H.add("den tyrkiske republik");
	   H.add("den tyske filmindustri"); // the German film industry
	   H.add("den østlige"); // the eastern
	   H.add("dens"); // its
	   H.add("der i"); // there in
	   H.add("der kooi"); // der kooi
	   H.add("der kunne"); // that could
	   H.add("deres sag"); // their case
	   H.add("derfor"); // Therefore
	   H.add("desuden"); // In addition
	   H.add("det blev"); // it became
	   H.add("det danske"); // the Danish
	   H.add("det er også"); // it is also
	   H.add("det første"); // the first
	   H.add("det hele"); // it all
	   H.add("det kan"); // it can
	   H.add("det osmanniske imperium"); // the Ottoman Empire
	   H.add("det tidligst"); // the earliest
	   H.add("det tidligst kendte"); // the earliest known
	   H.add("det tyrkiske"); // the Turkish
	   H.add("det tyske"); // the German
	   H.add("det var"); // it was
	   H.add("dets"); // its
	   H.add("dif");
	   H.add("dog ikke"); // however, not
	   H.add("dog kun"); // but only
	   H.add("donau"); // the Danube
	   H.add("dreadnought"); // Dreadnought
	   H.add("du"); // you
	   H.add("du den"); // you that
	   H.add("du den perfekte"); // you the perfect
	   H.add("dystre"); // dark
	   H.add("dystre og");
	   H.add("død i");
	   H.add("døde"); // died
	   H.add("efter at have"); // after having
	   H.add("efter krigen"); // after the war
	   H.add("efter sin"); // after his
	   H.add("efterfølger"); // successor
	   H.add("efterfølger for"); // successor for
	   H.add("efterladt"); // left
	   H.add("egentlige"); // actual
	   H.add("en anden"); // another
	   H.add("en bedre"); // a better
	   H.add("en god"); // a good
	   H.add("en lam arm"); // a lame arm
	   H.add("en ny"); // a new
	   H.add("en patruljevogn"); // a police car
	   H.add("en større"); // a larger
	   H.add("en udfordring"); // a challenge
	   H.add("en udfordring for"); // a challenge for
	   H.add("engelske"); // English
	   H.add("enten"); // either
	   H.add("er den");
	   H.add("er nu"); // is now
	   H.add("er også en"); // is also a
	   H.add("er på"); // is on
	   H.add("erhvervsråd"); // business advisory council
	   H.add("erindringer"); // memories
	   H.add("erne var");
	   H.add("et af");
	   H.add("et angreb"); // an attack
	   H.add("et angreb på"); // an attack on
	   H.add("et liv"); // a life
	   H.add("et par"); // a couple
	   H.add("faderen"); // The father
	   H.add("fald"); // fall
	   H.add("familien"); // the family
	   H.add("familiens"); // the family's
	   H.add("fandt sted"); // took place
	   H.add("fart");
	   H.add("ferdinand"); // Ferdinand
	   H.add("fik den"); // got it
	   H.add("fik den til"); // got it to
	   H.add("filmede"); // filmed
	   H.add("filmfolk"); // movie people
	   H.add("filmindustri"); // film industry
	   H.add("finde"); // find
	   H.add("findes");
	   H.add("findes i"); // found in
	   H.add("fine"); // fine
	   H.add("finnes"); // found
	   H.add("fly");
	   H.add("flyet dania");
	   H.add("flyttede"); // moved
	   H.add("flyvningen"); // the flight
	   H.add("flyvningen over"); // the flight over
	   H.add("flyvningen over øresund"); // the flight over the sound
	   H.add("fløj");
	   // This entry uses the same typographic quotation mark as "usa’", so "fn's" written with an
	   // ASCII apostrophe is not found.
	   H.add("fn’");
	   H.add("fn’s"); // UN’s
	   H.add("fogh"); // Fogh
	   H.add("for at forsvare"); // in order to defend
	   H.add("for at modtage"); // to receive
	   H.add("for de mennesker"); // for those people
	   H.add("for et"); // for a
	   H.add("for kredsen"); // for the circle
	   H.add("for sin"); // for his
	   H.add("forbindelse"); // connection
	   H.add("forbindelse med"); // connection with
	   H.add("forblev i"); // remained in
	   H.add("fordel"); // advantage
	   H.add("forekommer"); // occur
	   H.add("forekommer i"); // occur in
	   H.add("forhandle"); // negotiate
	   H.add("forhold"); // relationship
	   H.add("forkasteligt"); // unacceptable
	   H.add("forkasteligt at"); // unacceptable that
	   H.add("forkasteligt at være"); // to be rejected
	   H.add("forklarer bent"); // explains bent
	   H.add("forklarer bent greve"); // explains bent greve
	   H.add("forklarer jonas"); // explain Jonas
	   H.add("forklarer jonas schytz"); // explains Jonas Schytz
	   H.add("formandsskabet"); // the chairmanship
	   H.add("formål"); // aim
	   H.add("forskel"); // difference
	   H.add("forskellige"); // Various
	   H.add("forstå"); // understand
	   H.add("forsvare"); // defend
	   H.add("forsøgt"); // tried
	   H.add("forsøgt at"); // tried to
	   H.add("fortsat"); // still
	   H.add("forældre"); // parents
	   H.add("forældrene"); // the parents
	   H.add("fossiler"); // fossils
	   H.add("fra det"); // from it
	   H.add("fra en"); // from a
	   H.add("fra et"); // from a
	   H.add("fra jorden"); // from the soil
	   H.add("frankrig"); // France
	   H.add("fremlagde"); // presented
	   H.add("fremmed");
	   H.add("fremtrængen"); // forcing
	   H.add("friarealer"); // open space
	   H.add("fulgte"); // followed
	   H.add("fundet"); // found
	   H.add("funnet"); // found
	   H.add("fyrst"); // prince
	   H.add("få ham"); // get him
	   H.add("få ham til"); // get him to
	   H.add("fået lov"); // been allowed
	   H.add("færder nasjonalpark"); // Færder nasjonalpark
	   H.add("født i");
	   H.add("følge"); // follow
	   H.add("følge af");
	   H.add("følgende"); // following
	   H.add("før"); // before
	   H.add("førende"); // leading
	   H.add("første danske"); // first Danish
	   H.add("første verdenskrig"); // the First World War
	   H.add("førstepladsen"); // first place
	   H.add("gang"); // time
	   H.add("gesandt");
	   H.add("gift"); // married
	   H.add("gjorde"); // made
	   H.add("glad"); // glad
	   H.add("gren"); // branch
	   H.add("gren af"); // branch of
	   H.add("grense"); // border
	   H.add("grense mot"); // border against
	   H.add("grenser"); // borders
	   H.add("grund af");
	   H.add("grundet"); // because
	   H.add("grupper af"); // groups of
	   H.add("grækenlands"); // of Greece
	   H.add("græske"); // Greek
	   H.add("habsburg"); // Habsburg
	   H.add("habsburgske"); // Habsburgske
	   H.add("halland"); // Halland
	   H.add("halvdel"); // half
	   H.add("halvdel af");
	   H.add("ham til at"); // him to
	   H.add("hamborgs"); // Hamburg’s
	   H.add("han dog"); // he though
	   H.add("han dog kun"); // he however only
	   H.add("han forblev"); // he remained
	   H.add("han fra"); // he from
	   H.add("han gift"); // he married
	   H.add("han med"); // he with
	   H.add("han om"); // he about
	   H.add("han viste"); // he showed
	   H.add("har et"); // has an
	   H.add("har fået lov");
	   H.add("har han"); // did he
	   H.add("har tyrkiet"); // does Turkey
	   H.add("havde lige"); // had just
	   H.add("havde lige så"); // had just like
	   H.add("hekker"); // nests
	   H.add("heller");
	   H.add("heller ikke"); // nor
	   H.add("helst");
	   H.add("hen"); // over there
	   H.add("historie"); // History
	   H.add("historisk"); // Historical
	   H.add("hjemland"); // Homeland
	   H.add("holde"); // keep
	   H.add("holmer"); // holmer
	   H.add("holsten");
	   H.add("hovedparten"); // most of them
	   H.add("hurtig"); // fast
	   H.add("hurtig og"); // fast and
	   H.add("hvad"); // What
	   H.add("hvert"); // each
	   H.add("hvilket fik");
	   H.add("hvilket resulterede"); // which resulted
	   H.add("hvilket resulterede i"); // which resulted in
	   H.add("hvordan"); // how
	   H.add("hær"); // army
	   H.add("høj");
	   H.add("høje"); // high
	   H.add("høje indkomster"); // high incomes
	   H.add("højre"); // right
	   H.add("i at gøre"); // to do
	   H.add("i de følgende"); // in the following
	   H.add("i den tyske"); // in the German
	   H.add("i denne"); // in this
	   H.add("i fast"); // in solid
	   H.add("i fn"); // in UN
	   H.add("i hans"); // in his
	   H.add("i landets"); // in the country's
	   H.add("i leeuwarden"); // in Leeuwarden
	   H.add("i norge"); // in Norway
	   H.add("i sekundet"); // in seconds
	   H.add("i sin"); // in his
	   H.add("i slaget"); // in the battle
	   H.add("i slaget ved"); // in the battle of
	   H.add("i slesvig"); // in Slesvig
	   H.add("i spidsen"); // in the lead
	   H.add("i stand"); // able
	   H.add("i stand til"); // in a position
	   H.add("i sydslesvig"); // in Southern Slesvig
	   H.add("i topmødet"); // in the summit
	   H.add("i tyrkiet"); // in Turkey
	   H.add("i tyskland"); // in Germany
	   H.add("i udlandet"); // abroad
	   H.add("identificeret"); // identified
	   H.add("idet"); // as
	   H.add("ikke at");
	   H.add("ikke fik"); // did not get
	   H.add("ikke fik den"); // did not get it
	   H.add("ikke kun"); // not only
	   H.add("ikke så");
	   H.add("ikke var i"); // was not in
	   H.add("ildverket");
	   H.add("imens"); // Meanwhile
	   H.add("imperiet"); // the empire
	   H.add("imperiets"); // of the empire
	   H.add("indbyggere"); // inhabitants
	   H.add("indeholder"); // contains
	   H.add("indkomstforskellene"); // income differences
	   H.add("industrisamfundets");
	   H.add("innenfor"); // inside
	   H.add("interesse for"); // interested in
	   H.add("interesser"); // interests
	   H.add("internationale"); // International
	   H.add("intet"); // nothing
	   H.add("irans atomanlæg"); // Iran’s nuclear facility
	   H.add("israels"); // of Israel
	   H.add("istanbul"); // Istanbul
	   H.add("japan og"); // Japan and
	   H.add("jeg har fået"); // I got
	   H.add("jeg ikke"); // I do not
	   H.add("jeg på");
	   H.add("jeg på den");
	   H.add("jeg var");
	   H.add("jern"); // iron
	   H.add("jorden"); // the soil
	   H.add("kampen"); // the battle
	   H.add("kanoner som"); // guns like
	   H.add("kanten"); // edge
	   H.add("kejserens"); // the emperor's
	   H.add("kemal atatürk");
	   H.add("kendt for at"); // known for that
	   H.add("kendt som"); // known as
	   H.add("kendte selvportræt"); // well-known self-portrait
	   H.add("kendte selvportræt af"); // well-known self-portrait by
	   H.add("kiel"); // Kiel
	   H.add("kilde");
	   H.add("kilometer i"); // kilometers in
	   H.add("kjent for"); // known
	   H.add("kjent fra"); // known from
	   H.add("klar over"); // aware
	   H.add("klasse"); // class
	   H.add("klassen"); // the class
	   H.add("klokkerne"); // the bells
	   H.add("klokkestol"); // bell tower
	   H.add("kløvermarken");
	   H.add("kobberstik af"); // copper print by
	   H.add("kollega"); // Colleague
	   H.add("komme"); // coming
	   H.add("kommer til");
	   H.add("kong christian"); // King Christian
	   H.add("kong frederik"); // King Frederick
	   H.add("kontrol"); // control
	   H.add("kooi");
	   H.add("kostede"); // cost
	   H.add("kraftige"); // Powerful
	   H.add("kraftige kanoner"); // heavy cannons
	   H.add("kredsen"); // the circle
	   H.add("krigsskibe fra"); // warships from
	   H.add("kroner"); // krones
	   H.add("kulturelle"); // cultural
	   H.add("kunstner"); // artist
	   H.add("kvinde"); // Woman
	   H.add("kvinde er"); // woman is
	   H.add("lade");
	   H.add("lagt"); // laid
	   H.add("lam arm"); // lame arm
	   H.add("land med"); // country with
	   H.add("lande ved"); // countries at
	   H.add("landes organisation");
	   H.add("lange"); // Lange
	   H.add("latina"); // Latina
	   H.add("lavede"); // made
	   H.add("laveste"); // lowest
	   H.add("lege"); // play
	   H.add("lejlighed"); // flat
	   H.add("lengst"); // longest
	   H.add("let ved");
	   H.add("let ved at"); // easy to
	   H.add("lide"); // suffer
	   H.add("lidt"); // little
	   H.add("lige nu"); // just now
	   H.add("lighed"); // Equality
	   H.add("lillebroren"); // The little brother
	   H.add("lillesøster"); // younger sister
	   H.add("limhamn"); // Limhamn
	   H.add("liv og"); // life and
	   H.add("lorck i");
	   H.add("lorck og"); // Lorck and
	   H.add("lorck og hans"); // Lorck and his
	   H.add("lorck rejste"); // Lorck traveled
	   H.add("lorck var i"); // Lorck was in
	   H.add("lov til"); // allow
	   H.add("lyder"); // sounds
	   H.add("lysår"); // light years
	   H.add("lå");
	   H.add("læs"); // read
	   H.add("læs også"); // also read
	   H.add("læse"); // read
	   H.add("makarios"); // Makarios
	   H.add("man har"); // one has
	   H.add("man i"); // one in
	   H.add("marts"); // March
	   H.add("maximilian"); // Maximilian
	   H.add("med et"); // by an
	   H.add("med flere"); // with several
	   H.add("med til"); // with to
	   H.add("med til at"); // helped
	   H.add("medførte"); // resulted
	   H.add("medlemskab"); // membership
	   H.add("mellem danmark"); // between Denmark
	   H.add("mellem danmark og"); // between Denmark and
	   H.add("mellem slagskibe"); // between battleships
	   H.add("mellem slagskibe og"); // between battleships and
	   H.add("mellemøsten");
	   H.add("men dens"); // but its
	   H.add("men en"); // but a
	   H.add("men havde"); // but had
	   H.add("men også"); // but also
	   H.add("menneske"); // human
	   H.add("mens hun"); // while she
	   H.add("mere og"); // more and
	   H.add("mere og mere"); // more and more
	   H.add("midt"); // in the middle of
	   H.add("mig"); // me
	   H.add("militærkup"); // military coup
	   H.add("min"); // my
	   H.add("mod syd"); // in the south
	   H.add("moderen"); // the mother
	   H.add("modtage"); // receive
	   H.add("moon for"); // Moon for
	   H.add("moon for at"); // Moon for
	   H.add("morene"); // The moraines
	   H.add("mot vrengensundet"); // towards Vrengensundet
	   H.add("moutmarka");
	   H.add("mustafa kemal atatürk"); // Mustafa Kemal Atatürk
	   H.add("mødt"); // met
	   H.add("mødte");
	   H.add("mørvig"); // Mørvig
	   H.add("nasjonalpark"); // national park
	   H.add("nationer"); // nations
	   H.add("navn"); // name
	   H.add("navnet"); // the name
	   H.add("nazi"); // Nazi
	   H.add("ned"); // down
	   H.add("nord og"); // North and
	   H.add("nordiske syvårskrig"); // Nordic Seven Years’ War
	   H.add("nu at"); // now that
	   H.add("nu er"); // now, is
	   H.add("nydannede"); // newly formed
	   H.add("nyhedsbureauet"); // the news agency
	   H.add("når"); // When
	   H.add("næsten"); // almost
	   H.add("observeret"); // observed
	   H.add("og blekinge"); // and Blekinge
	   H.add("og centralasien"); // and Central Asia
	   H.add("og da"); // and when
	   H.add("og dermed"); // and with that
	   H.add("og et"); // and an
	   H.add("og har"); // and has
	   H.add("og havde"); // and had
	   H.add("og ingen"); // and no
	   H.add("og kan"); // and can
	   H.add("og mange"); // and many
	   H.add("og med"); // and with
	   H.add("og mere"); // and more
	   H.add("og nøtterøy"); // and Nøtterøy
	   H.add("og sin"); // and his
	   H.add("og slagkrydsere"); // and battle cruisers
	   H.add("og svaberg"); // and Svaberg
	   H.add("og sverige"); // and Sweden
	   H.add("og under"); // and during
	   H.add("og usa"); // and the USA
	   H.add("og var"); // and was
	   H.add("og vestlige"); // and western
	   H.add("og yderst"); // and extremely
	   H.add("og økonomisk"); // and economically
	   H.add("ogier"); // Ogier
	   H.add("også den"); // also the
	   H.add("også kendt for");
	   H.add("oktober"); // October
	   H.add("om en");
	   H.add("ombyggede"); // converted
	   H.add("omfattede"); // comprised
	   H.add("område"); // Area
	   H.add("omtalt"); // mentioned
	   H.add("omtalt som"); // referred to as
	   H.add("omtrent"); // About
	   H.add("op mod");
	   H.add("op på"); // up on
	   H.add("op til"); // up to
	   H.add("oplyser"); // informs
	   H.add("oprettedes"); // was created
	   H.add("oprettet i"); // established in
	   H.add("organisationen"); // the organization
	   H.add("organisationer"); // Organizations
	   H.add("organisationer som");
	   H.add("oslofjorden"); // the Oslo Fjord
	   H.add("oslofjordens"); // of the Oslo Fjord
	   H.add("osmannerne");
	   H.add("osmannisk"); // Ottoman
	   H.add("osmanniske imperium"); // Ottoman Empire
	   H.add("over for"); // opposite
	   H.add("over øresund"); // across the sound
	   H.add("oxe havde"); // Oxe had
	   H.add("panser");
	   H.add("pansring"); // armor
	   H.add("parret"); // The Pair
	   H.add("parret blev"); // the couple became
	   H.add("partiet"); // the party
	   H.add("patruljevogn"); // patrol car
	   H.add("paven som"); // the Pope, who
	   H.add("paven som vildmand"); // the pope as a wildman
	   H.add("pensionsformuer"); // Pension assets
	   H.add("perfekte"); // perfect
	   H.add("perfekte studierejse"); // perfect study trip
	   H.add("periode"); // period
	   H.add("perioder"); // periods
	   H.add("perioder med"); // periods with
	   H.add("persiske"); // Persian
	   H.add("planlægger"); // planning
	   H.add("planlægger du"); // are you planning
	   H.add("planlægger du den");
	   H.add("planter"); // Plants
	   H.add("popularitet"); // popularity
	   H.add("portræt"); // portrait
	   H.add("portræt af"); // portrait of
	   H.add("preben blev født"); // Preben was born
	   H.add("premierminister"); // prime minister
	   H.add("prensa"); // Prensa
	   H.add("prensa latina"); // Prensa Latina
	   H.add("producere"); // produce
	   H.add("professor"); // professor
	   H.add("propagandafilm"); // propaganda film
	   H.add("præsident og"); // President and
	   H.add("pulsar"); // Pulsar
	   H.add("på de"); // on the
	   H.add("på grund"); // because
	   H.add("på grund af");
	   H.add("på hvasser"); // on Hvasser
	   H.add("på kanten"); // on the edge
	   H.add("på sandø"); // on Sandø
	   H.add("på tjøme"); // on Tjøme
	   H.add("på topmødets"); // on the summit’s
	   H.add("på topmødets dagsorden"); // on the summit’s agenda
	   H.add("påkørt"); // run over
	   H.add("påkørt af"); // ran over by
	   H.add("påkørt af en"); // hit by a
	   H.add("påpeger"); // pointing
	   H.add("raet"); // Raet
	   H.add("rask");
	   H.add("reformer"); // Reforms
	   H.add("regeringen"); // the government
	   H.add("regeringens"); // the government's
	   H.add("regnes"); // counts
	   H.add("regnet");
	   H.add("rejse"); // Travel
	   H.add("rejste til"); // traveled to
	   H.add("rekke"); // rekke
	   H.add("resten"); // the rest
	   H.add("resterne"); // the remains
	   H.add("resterne af"); // the remains of
	   H.add("retning"); // direction
	   H.add("revolution"); // revolution
	   H.add("rik"); // rich
	   H.add("rike");
	   H.add("rikt"); // richly
	   H.add("rolle"); // role
	   H.add("rådets"); // The Council’s
	   H.add("rødalger"); // red algae
	   H.add("sag");
	   H.add("samfund"); // community
	   H.add("samfundets");
	   H.add("samt at"); // as well as
	   H.add("samtidige slagskibe");
	   H.add("satte"); // set
	   H.add("sees");
	   H.add("sekundet"); // the seconds
	   H.add("seljukkernes"); // The Seljuks’
	   H.add("selv om"); // Even if
	   H.add("selvportræt"); // self-portait
	   H.add("selvportræt af"); // self-portait by
	   H.add("ser"); // see
	   H.add("siden er");
	   H.add("sidste"); // Last
	   H.add("sig fra"); // himself from
	   H.add("sig selv");
	   H.add("sikkerhed"); // security
	   H.add("sikre"); // ensure
	   H.add("sikre en");
	   H.add("sjeldne"); // rare
	   H.add("skuespillerinde"); // Actress
	   H.add("skulle gøre"); // should do
	   H.add("skåne"); // Skane
	   H.add("slagkrydser"); // battle cruisers
	   H.add("slagkrydseren"); // the battle cruiser
	   H.add("slagskibe og"); // battleships and
	   H.add("slagskibe og slagkrydsere"); // battleships and battle cruisers
	   H.add("slap");
	   H.add("som efterfølger"); // successor
	   H.add("som efterfølger for"); // as successor of
	   H.add("som en del"); // as part
	   H.add("som for");
	   H.add("som følge"); // as a result
	   H.add("som følge af"); // as a result of
	   H.add("som han"); // which he
	   H.add("som i"); // as in
	   H.add("som jeg"); // as I
	   H.add("som sådan"); // as such
	   H.add("som vildmand");
	   H.add("spidsen"); // the tip
	   H.add("sporten"); // the sport
	   H.add("stadig i"); // still in
	   H.add("stand"); // condition
	   H.add("stand til"); // able
	   H.add("stand til at"); // in a position
	   H.add("stat"); // State
	   H.add("steder"); // places
	   H.add("stockholm"); // Stockholm
	   H.add("store pensionsformuer"); // large pension funds
	   H.add("strategisk"); // Strategic
	   H.add("strender"); // beaches
	   H.add("studerende"); // students
	   H.add("studierejse"); // study trip
	   H.add("stærke"); // strong
	   H.add("støtte"); // support
	   H.add("sultan süleyman d"); // Sultan Süleyman d
	   H.add("supernovaeksplosionen");
	   H.add("svaberg"); // svaberg
	   H.add("svenskerne"); // The Swedes
	   H.add("sydslesvig"); // South Slesvig
	   H.add("sydslesvigsk");
	   H.add("syge"); // ill
	   H.add("synes");
	   H.add("syvårskrig"); // Seven Years’ War
	   H.add("så kraftige"); // so powerful
	   H.add("så kraftige kanoner"); // so powerful cannons
	   H.add("sådan planlægger");
	   H.add("sådan planlægger du"); // how you plan
	   H.add("såkaldte"); // so-called
	   H.add("sèvres"); // Sèvres
	   H.add("søn af"); // son of
	   H.add("søndre"); // South
	   H.add("süleyman d"); // Süleyman d
	   H.add("taget");
	   H.add("takket"); // thanks to
	   H.add("takket være"); // thanks
	   H.add("tal fra"); // tal fra
	   H.add("tale om"); // talk about
	   H.add("tale om en"); // talk about a
	   H.add("territorium"); // territory
	   H.add("territorium eller"); // territory or
	   H.add("tidligere var"); // was formerly
	   H.add("tidligst"); // earliest
	   H.add("tidligst kendte"); // earliest known
	   H.add("tidligst kendte selvportræt"); // Earliest known self-portrait
	   H.add("tidspunkt"); // time
	   H.add("til arbejderen"); // to the worker
	   H.add("til at standse"); // to stop
	   H.add("til at tage"); // to take
	   H.add("til at øge"); // to increase
	   H.add("til danmark"); // to Denmark
	   H.add("til sin"); // to his
	   H.add("til teheran"); // to Tehran
	   H.add("tilbage til"); // back to
	   H.add("tiår"); // decades
	   H.add("tiår med"); // decades with
	   H.add("tjøme er også"); // Tjøme is also
	   H.add("tjøme kommune"); // Tjøme municipality
	   H.add("tjøme og nøtterøy"); // Tjøme and Nøtterøy
	   H.add("topmøde i"); // summit in
	   H.add("topmødets"); // the summit’s
	   H.add("topmødets dagsorden"); // summit agenda
	   H.add("tre personer"); // three persons
	   H.add("tydeligt"); // clearly
	   H.add("tyrken"); // The Turk
	   H.add("tyrkiet er"); // Turkey is
	   H.add("tyske filmindustri"); // German film industry
	   H.add("tyskerne"); // the Germans
	   H.add("tyskland og"); // Germany and
	   H.add("ud fra den");
	   H.add("ud over"); // beyond
	   H.add("uddybende");
	   H.add("uden"); // without
	   H.add("udfordring"); // challenge
	   H.add("udfordring for"); // challenge to
	   H.add("udført"); // performed
	   H.add("udgør"); // constitutes
	   H.add("udlandet"); // foreign
	   H.add("udnævnt"); // appointed
	   H.add("udsigt"); // outlook
	   H.add("udstedt"); // issued
	   H.add("udstedt af"); // issued by
	   H.add("udviklingen"); // The development
	   H.add("udviklingen af"); // the development of
	   H.add("ufa"); // UFA
	   H.add("uheldet"); // The accident
	   H.add("uinteresseret"); // uninterested
	   H.add("universitet"); // University
	   H.add("universitetet"); // the university
	   H.add("usa og"); // USA and
	   H.add("utenfor"); // outside
	   H.add("van der"); // van der
	   H.add("van der kooi");
	   H.add("vanskeligheder"); // difficulties
	   H.add("var at"); // was that
	   H.add("var dog"); // was yet
	   H.add("var død"); // died
	   H.add("var død i");
	   H.add("var i stand"); // was able to
	   H.add("var meget"); // was very
	   H.add("var også"); // was also
	   H.add("var på"); // was on
	   H.add("var store");
	   H.add("varetage"); // take charge of
	   H.add("ved en"); // at one
	   H.add("ved et"); // by an
	   H.add("verrier"); // Verrier
	   H.add("vest"); // West
	   H.add("vesten"); // West
	   H.add("vesteuropa"); // Western Europe
	   H.add("vestfold"); // Vestfold
	   H.add("vestlige"); // Western
	   H.add("veteranerne"); // The Veterans
	   H.add("vi"); // we
	   H.add("vildmand"); // wildman
	   H.add("viste"); // showed
	   H.add("vores"); // our
	   H.add("værdier"); // values
	   H.add("være tale"); // be talking
	   H.add("være tale om"); // talk about
	   H.add("være uinteresseret");
	   H.add("været i"); // been in
	   H.add("willem"); // Willem
	   H.add("yderst"); // extremely
	   H.add("yngre"); // younger
	   H.add("år senere"); // years later
	   H.add("årene"); // the years
	   H.add("årige filmede");
	   H.add("års"); // years
	   H.add("ægteskabet"); // The marriage
	   H.add("ærkebiskop"); // archbishop
	   H.add("øge"); // increase
	   H.add("ønskede"); // wanted
	   H.add("ønskede at"); // wanted to
	   H.add("ønsker"); // wishing
	   H.add("øresund"); // the sound
	   H.add("øsel"); // øsel
	   H.add("øst"); // east
	   H.add("østlige og"); // The Eastern and
	   H.add("østlige og vestlige");
	   H.add("øverste"); // Top
	   H.add("øya"); // øya
	   // The leading character is an en dash followed by a space. A hyphen-minus "-" does not
	   // match, and neither does a dash with no space after it.
	   H.add("– et"); // – a
	   H.add("– her"); // - here
	   H.add("abdolreza"); // Abdolreza
	   H.add("achtkarspelen"); // Achtkarspelen
	   H.add("adelen"); // the nobility
	   H.add("adelig"); // noble
	   H.add("adelige"); // noble
	   H.add("adlingen"); // the enoblement
	   H.add("adlingsbrevet"); // the patent of enoblement
	   H.add("admiral"); // admiral
	   H.add("admiralitetet"); // the admirality
	   H.add("adolf"); // Adolf
	   H.add("adskiller"); // differs
	   H.add("advarer"); // warns
	   H.add("afbildede"); // depicted
	   H.add("afbundet");
	   H.add("afbøjes"); // are bent
	   H.add("afdøde"); // deceased
	   H.add("afhandling");
	   H.add("afløst"); // relieved
	   H.add("afmagt");
	   H.add("afsat");
	   H.add("afskaffede"); // abolished
	   H.add("afskaffet"); // abolished
	   H.add("afslutning"); // conclusion
	   H.add("afsluttedes"); // was ended
	   H.add("afspejlede"); // reflected
	   H.add("afspejlet"); // reflected
	   H.add("afspillede");
	   H.add("afstand"); // remoteness
	   H.add("afstedkom"); // resulted
	   H.add("aftegnede"); // drawn
	   H.add("afviser"); // refuses
	   H.add("afværge"); // prevent
	   H.add("ag"); // ag
	   H.add("agitatoren"); // The agitator
	   H.add("aktiengesellschaft"); // Aktiengesellschaft
	   H.add("aktion"); // action
	   H.add("aktionærerne"); // the shareholders
	   H.add("aktiv"); // Active
	   H.add("aktive"); // active
	   H.add("albrecht"); // Albrecht
	   H.add("aldegrevers"); // aldegrevers
	   H.add("alderdom");
	   H.add("alkoholisme"); // alcohol abuse
	   H.add("alliance"); // alliance
	   H.add("alment"); // generally
	   H.add("altså"); // So
	   H.add("amager"); // Amager
	   H.add("amatør"); // amateur
	   H.add("amatøridealer"); // amateur ideals
	   H.add("amatørmaleren"); // the amateur painter
	   H.add("ambassadør"); // ambassador
	   H.add("ambassadøren"); // The ambassador
	   H.add("ambition"); // ambition
	   H.add("ambitiøs"); // ambitious
	   H.add("ambitiøse"); // ambitious
	   H.add("amerikanere"); // Americans
	   H.add("amerikansk"); // American
	   H.add("amerikas"); // America’s
	   H.add("anatolske"); // Anatolian
	   H.add("anbefalelsesværdig"); // commendable
	   H.add("anbragte"); // placed
	   H.add("andel"); // part
	   H.add("anderledes"); // different
	   H.add("andrager"); // amounts
	   H.add("anerkendelse"); // recognition
	   H.add("anerkendt");
	   H.add("anerkendte"); // acknowledged
	   H.add("angrebet");
	   H.add("anholdt"); // detained
	   H.add("ankara"); // Ankara
	   H.add("anledning"); // occasion
	   H.add("anledningen");
	   H.add("anmelder"); // reviewer
	   H.add("anna"); // Anna
	   H.add("ansat"); // employed
	   H.add("ansættelse"); // employment
	   H.add("ansættelsesperiode"); // employment Period
	   H.add("antall"); // number
	   H.add("antallet"); // the number
	   H.add("antonius"); // Anthony
	   H.add("antun"); // Antun
	   H.add("antwerpen"); // Antwerp
	   H.add("anvendelsen"); // the use
	   H.add("appellen"); // The appeal
	   H.add("appellerer"); // appeals
	   H.add("arabiske"); // Arabic
	   H.add("aralsøen");
	   H.add("arbejder"); // worker
	   H.add("arbejdere"); // Workers
	   H.add("arbejderparti"); // Labour Party
	   H.add("arbejdet"); // the work
	   H.add("arbejdsanstalten"); // the workhouse
	   H.add("arbejdsgiver"); // Employer
	   H.add("arcadius"); // Arcadius
	   H.add("arciere"); // Archer
	   H.add("arkivets");
	   H.add("arkivfoto"); // file photo
	   H.add("armen"); // the arm
	   H.add("arrogance"); // arrogance
	   H.add("artikel"); // article
	   H.add("artikler"); // Articles
	   H.add("arv"); // Inheritance
	   H.add("arven"); // inheritance
	   H.add("associeret"); // associated
	   H.add("asta"); // Asta
	   H.add("astronom"); // astronomer
	   H.add("astronomer"); // astronomers
	   H.add("atatürks"); // atatürks
	   H.add("atomprogram"); // atomprogram
	   H.add("augsburg"); // Augsburg
	   H.add("augustinusga"); // Augustinusga
	   H.add("autodidakt"); // self-taught
	   H.add("automobilforhandler"); // Automobile dealer
	   H.add("avis"); // newspaper
	   H.add("bag"); // back
	   H.add("baggrund"); // Background
	   H.add("balkan"); // the Balkans
	   H.add("balthasar"); // Balthasar
	   H.add("bane"); // track
	   H.add("bant");
	   H.add("barn"); // Child
	   H.add("barndom"); // Childhood
	   H.add("barndommen"); // childhood
	   H.add("baron"); // baron
	   H.add("barsk"); // rough
	   H.add("barske"); // rough
	   H.add("bartel"); // Bartel
	   H.add("basen"); // The base
	   H.add("baseret"); // based
	   H.add("bataviske"); // Bataviske
	   H.add("beate");
	   H.add("bebodd"); // inhabited
	   H.add("bedste"); // best
	   H.add("beekkerk"); // Beekkerk
	   H.add("begrænsninger"); // restrictions
	   H.add("begynde"); // begin
	   H.add("begynnelsen"); // beginning
	   H.add("behandles"); // is treated
	   H.add("beholdt");
	   H.add("behov");
	   H.add("bekræftelser"); // confirmations
	   H.add("bekræftes"); // is confirmed
	   H.add("bekræftet"); // confirmed
	   H.add("belysninger"); // lights
	   H.add("benytte"); // benytte
	   H.add("benyttet"); // used
	   H.add("benævnt"); // titled
	   H.add("beredvilligt"); // willingly
	   H.add("berettigede"); // justified
	   H.add("berggrunnen"); // The bedrock
	   H.add("berige"); // enrich
	   H.add("berømte"); // famous
	   H.add("besiddelse"); // possession
	   H.add("besiddelser"); // holdings
	   H.add("beskrivelse"); // description
	   H.add("beskrivelser"); // descriptions
	   H.add("beskriver"); // describes
	   H.add("beskæftigelse"); // Employment
	   H.add("beslutninger"); // resolutions
	   H.add("bestemmelser"); // provisions
	   H.add("bestemmelserne");
	   H.add("bestilling"); // order
	   H.add("bestillingsopgave"); // booking task
	   H.add("bestod"); // consisted
	   H.add("besætte"); // besætte
	   H.add("besættelse"); // occupation
	   H.add("besættelseshærene"); // the occupying armies
	   H.add("besøg"); // visit
	   H.add("besøgte"); // visited
	   H.add("betjente"); // served
	   H.add("betjentene");
	   H.add("betydd"); // meant
	   H.add("betydeligt"); // significantly
	   H.add("betydningen"); // the importance
	   H.add("betydningsfuld"); // significant
	   H.add("bevare"); // keep
	   H.add("bevidsthed"); // awareness
	   H.add("bevirkede"); // caused
	   H.add("bevis"); // proof
	   H.add("bevist"); // proven
	   H.add("bevægelse"); // movement
	   H.add("bevægelser"); // movements
	   H.add("bevæges"); // moved
	   H.add("bevæggrunden");
	   H.add("beyoğlu"); // beyoğlu
	   H.add("biblioteker"); // libraries
	   H.add("bidrag"); // contribution
	   H.add("bidrog"); // contributed
	   H.add("bil"); // car
	   H.add("bilejeren"); // the car owner
	   H.add("bilisten");
	   H.add("billeder"); // Images
	   H.add("biller");
	   H.add("biluheld");
	   H.add("binne");
	   H.add("biografer");
	   H.add("biografi"); // biography
	   H.add("bispebjerg"); // Bispebjerg
	   H.add("blanding"); // mix
	   H.add("blodigle");
	   H.add("blomstrede"); // blossoming
	   H.add("blot"); // merely
	   H.add("blågrønne"); // The blue-green
	   H.add("blæk"); // ink
	   H.add("boder"); // fines
	   H.add("boede");
	   H.add("bog"); // book
	   H.add("bohuslen"); // bohuslen
	   H.add("boligbyggeri");
	   H.add("boligejerne"); // homeowners
	   H.add("boligpriser"); // housing prices
	   H.add("bolværk"); // wharf
	   H.add("borg"); // fortress
	   H.add("borgere"); // Citizens
	   H.add("borgerskabet");
	   H.add("borgmester"); // the mayor
	   H.add("bort"); // away
	   H.add("boykotte"); // boykotte
	   H.add("bragte"); // brought
	   H.add("brakvand"); // Brakvand
	   H.add("brauerei");
	   H.add("braunschweig"); // Braunschweig
	   H.add("brevet"); // the diploma
	   H.add("bringe"); // bring
	   H.add("brint"); // brint
	   H.add("brud");
	   H.add("bruforbindelse"); // connecting bridge
	   H.add("brugt"); // used
	   H.add("brukt"); // used
	   H.add("brunt");
	   H.add("brød"); // Bread
	   H.add("brødre"); // Brothers
	   H.add("brødrene"); // the brothers
	   H.add("brøtsø"); // Brøtsø
	   H.add("bueminutter");
	   H.add("bueskytte"); // bowman
	   H.add("buitenpost"); // buitenpost
	   H.add("bunden"); // the bottom
	   H.add("bundesamt"); // bundesamt
	   H.add("bundesligaen"); // the Bundesliga
	   H.add("burmania"); // burmania
	   H.add("burton"); // burton
	   H.add("busbecqs"); // busbecqs
	   H.add("buskads");
	   H.add("bydelen"); // the neighborhood
	   H.add("byer"); // Towns
	   H.add("byernes"); // cities
	   H.add("bygge"); // build
	   H.add("bygger"); // builds
	   H.add("bygget"); // built
	   H.add("bygningen"); // the building
	   H.add("byporten"); // the gate of the city
	   H.add("byrder");
	   H.add("byråd"); // City Council
	   H.add("bånd"); // tape
	   H.add("båret");
	   H.add("bære"); // wear
	   H.add("bør"); // should
	   H.add("børnene"); // the children
	   H.add("cafe"); // cafe
	   H.add("californien"); // California
	   H.add("caligari"); // Caligari
	   H.add("carl"); // Carl
	   H.add("cbs");
	   H.add("celler"); // cells
	   H.add("centervej"); // centervej
	   H.add("centraleuropa"); // Central Europe
	   H.add("centrum"); // Center
	   H.add("ceremoniel"); // ceremonial
	   H.add("charles"); // Charles
	   H.add("chefanalytiker"); // Chief Analyst
	   H.add("cheffotograf");
	   H.add("christians"); // Christians
	   H.add("civilbefolkningen"); // the civilian population
	   H.add("coubertin"); // Coubertin
	   H.add("county"); // county
	   H.add("dagbladet"); // the daily newspaper
	   H.add("dage"); // days
	   H.add("dages"); // Days
	   H.add("daglig"); // daily
	   H.add("danmarks"); // Denmark’s
	   H.add("danner"); // forms
	   H.add("danser"); // dances
	   H.add("dansksprogede"); // Danish-language
	   H.add("datteren"); // the daughter
	   H.add("daværende"); // at that time
	   H.add("debat"); // debate
	   H.add("debattør"); // debater
	   H.add("delegationen"); // the delegation
	   H.add("delegationens"); // the delegation’s
	   H.add("delen"); // part
	   H.add("delstat"); // state
	   H.add("deltagelse"); // participation
	   H.add("deltager"); // participant
	   H.add("deltagerne"); // the participants
	   H.add("deltaget"); // participated
	   H.add("demokrati"); // democracy
	   H.add("demokratisk"); // democratic
	   H.add("dengang"); // Then
	   H.add("dennes"); // this
	   H.add("depression");
	   H.add("derefter"); // hereafter
	   H.add("derimod");
	   H.add("derudover"); // In addition
	   H.add("derved"); // thus
	   H.add("design"); // Design
	   H.add("dessuten"); // In addition
	   H.add("desto"); // the
	   H.add("detaljer"); // Details
	   H.add("detaljeret"); // detailed
	   H.add("diakonissestiftelsen"); // the deaconess foundation
	   H.add("diameter"); // diameter
	   H.add("diffuse"); // diffuse
	   H.add("diktator"); // dictator
	   H.add("dilemmaet"); // The dilemma
	   H.add("direkte"); // direct
	   H.add("dirk"); // Dirk
	   H.add("discipliner"); // disciplines
	   H.add("diskussioner"); // discussions
	   H.add("doktor"); // doctor
	   H.add("doktrinen"); // The doctrine
	   H.add("dokument"); // document
	   H.add("dokumenter"); // documents
	   H.add("dokumenteret"); // documented
	   H.add("dominere"); // dominate
	   H.add("domineren");
	   H.add("dommedagsprofetier"); // doomsday prophecies
	   H.add("dorte"); // Dorte
	   H.add("drage");
	   H.add("dragterne");
	   H.add("dreneres"); // dreneres
	   H.add("drevet"); // driven
	   H.add("dreyer"); // dreyer
	   H.add("drivkraft"); // driving force
	   H.add("drog"); // took
	   H.add("dræbte"); // kills
	   H.add("drømte"); // dreamed
	   H.add("duborg"); // duborg
	   H.add("dukker");
	   H.add("dunkerque"); // dunkerque
	   H.add("dypbergarten"); // dypbergarten
	   H.add("dyre"); // animal
	   H.add("dyreliv");
	   H.add("dyrt"); // expensive
	   H.add("dårligt"); // bad
	   H.add("dækkede");
	   H.add("dødvande"); // Deadlock
	   H.add("døgnrapporten");
	   H.add("dürer");
	   H.add("eco"); // eco
	   H.add("edvard"); // Edvard
	   H.add("eec"); // eec
	   H.add("efterdønningerne");
	   H.add("efterforskningen");
	   H.add("efterhånden"); // Gradually
	   H.add("efterlyst");
	   H.add("efterløns"); // efterløns
	   H.add("efternavne"); // surnames
	   H.add("efterretningsnet"); // intelligence network
	   H.add("efteråret"); // the autumn
	   H.add("eget"); // own
	   H.add("egetræ"); // egetræ
	   H.add("egetømmer"); // egetømmer
	   H.add("egne"); // own
	   H.add("egypten"); // Egypt
	   H.add("egyptens"); // Egypt’s
	   H.add("ei"); // ei
	   H.add("eie"); // own
	   H.add("eiendom"); // property
	   H.add("ein"); // One
	   H.add("ej");
	   H.add("ejendomme"); // real properties
	   H.add("ejeren"); // The owner
	   H.add("ekorn"); // squirrels
	   H.add("eks"); // eks
	   H.add("eksperter"); // Experts
	   H.add("eksplosionen"); // the explosion
	   H.add("eksplosionsstedet"); // the site of explosion
	   H.add("ekspressionisme"); // expressionism
	   H.add("elbens");
	   H.add("elci"); // elci
	   H.add("eldre"); // elderly
	   H.add("elektroner"); // electrons
	   H.add("elevarbejde"); // student work
	   H.add("elfsborg"); // elfsborg
	   H.add("elg"); // elk
	   H.add("ellehammer"); // Ellehammer
	   H.add("ellers"); // otherwise
	   H.add("elskes"); // are loved
	   H.add("embedseksamen");
	   H.add("emner"); // topics
	   H.add("ende");
	   H.add("endelig"); // finally
	   H.add("endelige");
	   H.add("enden"); // the end
	   H.add("endepunkt"); // endepunkt
	   H.add("ender"); // ends
	   H.add("endnu"); // Yet
	   H.add("endog"); // Even
	   H.add("endt"); // ended
	   H.add("endte"); // ended
	   H.add("ene");
	   H.add("engagerede");
	   H.add("enkeltes"); // enkeltes
	   H.add("enmer"); // enmer
	   H.add("enorme"); // huge
	   H.add("ensartede"); // consistent
	   H.add("erindringsbogen"); // the memoirs
	   H.add("erkendelse"); // recognition
	   H.add("erkender"); // recognizes
	   H.add("erklæredes"); // erklæredes
	   H.add("erobre"); // conquer
	   H.add("erotikkæde"); // erotikkæde
	   H.add("erstatninger"); // compensations
	   H.add("erstatte"); // replace
	   H.add("erstattet"); // replaced
	   H.add("etableret"); // established
	   H.add("etableringen"); // the establishment
	   H.add("etpartistyre"); // etpartistyre
	   H.add("ett"); // One
	   H.add("eukaryote"); // eukaryote
	   H.add("eurasiske");
	   H.add("europarådet");
	   H.add("eurostat"); // Eurostat
	   H.add("eurostats"); // Eurostats
	   H.add("evig"); // eternal
	   H.add("fader"); // father
	   H.add("faders"); // father’s
	   H.add("fagligt"); // professionally
	   H.add("familiemedlemmer");
	   H.add("fandtes"); // existed
	   H.add("fare"); // danger
	   H.add("faren"); // danger
	   H.add("farman"); // farman
	   H.add("farten"); // The speed
	   H.add("farver"); // colors
	   H.add("farvestoffet"); // The dye
	   H.add("fastansættelse"); // permanent employment
	   H.add("fastland"); // fastland
	   H.add("fat"); // barrel
	   H.add("fattigdomsydelserne"); // fattigdomsydelserne
	   H.add("fattige"); // poor
	   H.add("fauna"); // fauna
	   H.add("felttog"); // campaign
	   H.add("fem"); // Five
	   H.add("femtedel"); // Fifth
	   H.add("ferenc"); // ferenc
	   H.add("feriekoloniøya");
	   H.add("ferskvand"); // fresh water
	   H.add("fiasko"); // failure
	   H.add("filamenter"); // filamenter
	   H.add("filme");
	   H.add("filmene"); // the movies
	   H.add("filmet");
	   H.add("filmfolkene"); // the movie people
	   H.add("filmgenren"); // the movie genre
	   H.add("filmstudier"); // film studies
	   H.add("filosofiske"); // Philosophical
	   H.add("finansiere"); // finansiere
	   H.add("finanskrisens"); // finanskrisens
	   H.add("finder"); // finder
	   H.add("finne"); // find
	   H.add("fishers"); // fishers
	   H.add("fjendtlige"); // fjendtlige
	   H.add("fjord"); // fjord
	   H.add("fjorden"); // the fjord
	   H.add("fjorten"); // fjorten
	   H.add("fladjern"); // flat iron
	   H.add("flaggspett"); // flaggspett
	   H.add("flankeret"); // flanked
	   H.add("flensborgs"); // flensborgs
	   H.add("flensborgske"); // flensborgske
	   H.add("flensburg"); // Flensburg
	   H.add("flensburger"); // Flensburgers
	   H.add("flercellede"); // flercellede
	   H.add("floområde");
	   H.add("florideophyceae");
	   H.add("flugtede"); // escaped
	   H.add("flyhop"); // flyhop
	   H.add("flykonstruktør"); // aircraft constructor
	   H.add("flytten"); // The move
	   H.add("flyttes"); // is moved
	   H.add("flyve"); // fly
	   H.add("flyvecertifikat"); // flight certificate
	   H.add("flyvepioner"); // flying pioneer
	   H.add("flyver"); // flyver
	   H.add("flyvevæsen"); // aviation
	   H.add("flyvninger"); // flights
	   H.add("flyvningerne"); // the flights
	   H.add("flåde"); // navy
	   H.add("flåder"); // navies
	   H.add("flåderne"); // the navies
	   H.add("flådetraktaten"); // The Navy Treaty
	   H.add("fode");
	   H.add("fodfæste");
	   H.add("fods"); // foots
	   H.add("folk"); // people
	   H.add("folkelig"); // popular
	   H.add("folkesangeren"); // the folk singer
	   H.add("folkeslag"); // folkeslag
	   H.add("folketinget"); // the parliament
	   H.add("foragt"); // disdain
	   H.add("forarmede"); // forarmede
	   H.add("forbedre");
	   H.add("forberedte"); // prepared
	   H.add("forbillede"); // model
	   H.add("forbindelser"); // connections
	   H.add("forbindes"); // is connected
	   H.add("forblive"); // stay
	   H.add("forbund"); // federation
	   H.add("forbyder");
	   H.add("foreløbigt"); // preliminary
	   H.add("forenede"); // United
	   H.add("forening"); // Association
	   H.add("foretog"); // undertook
	   H.add("forfølgelsen"); // the pursuit
	   H.add("forhindre"); // prevent
	   H.add("forhindres"); // prevented
	   H.add("forholdsregler"); // precautions
	   H.add("forholdsvis"); // relatively
	   H.add("forlade"); // forsake
	   H.add("forlangte"); // demanded
	   H.add("forlig"); // settlement
	   H.add("forlod"); // left
	   H.add("forløb"); // run
	   H.add("formelle"); // formal
	   H.add("formelt"); // formally
	   H.add("formidling"); // mediation
	   H.add("formodentlig"); // Presumably
	   H.add("formålet"); // The purpose
	   H.add("forsatte"); // continued
	   H.add("forsinket"); // delayed
	   H.add("forskning"); // research
	   H.add("forsonet"); // atoned
	   H.add("forståelse"); // understanding
	   H.add("forstås"); // is understood
	   H.add("forstæder");
	   H.add("forsvandt"); // disappeared
	   H.add("forsvar"); // defense
	   H.add("forsvarets"); // Of defense
	   H.add("forsvarsminister"); // Defense Minister
	   H.add("forsvundet"); // vanished
	   H.add("forsynede"); // provided
	   H.add("forsyningssystem"); // supply system
	   H.add("forsøg"); // attempt
	   H.add("forsøge"); // try
	   H.add("forsøger"); // tries
	   H.add("forsøgte"); // tried
	   H.add("fortid"); // past
	   H.add("fortrinsvist"); // preferably
	   H.add("fortræd"); // harm
	   H.add("fortsatt"); // still
	   H.add("fortælle");
	   H.add("fortæller"); // relates
	   H.add("forudsætning"); // condition
	   H.add("forudsætninger"); // conditions
	   H.add("forvrænget"); // warped
	   H.add("francisco"); // francisco
	   H.add("franeker"); // franeker
	   H.add("frankfurt"); // frankfurt
	   H.add("frans"); // frans
	   H.add("fraværende"); // Absent
	   H.add("fred"); // Peace
	   H.add("fredag"); // Friday
	   H.add("fredede"); // preserved
	   H.add("freden"); // the peace
	   H.add("frederiksberg"); // Frederiksberg
	   H.add("fremme"); // advance
	   H.add("fremrykningen"); // advancing
	   H.add("fremsatte"); // presented
	   H.add("fremskudte");
	   H.add("frihed"); // freedom
	   H.add("friluftsaktiviteter"); // outdoor activities
	   H.add("friluftsformål"); // outdoor purposes
	   H.add("friluftslivet"); // outdoor life
	   H.add("friluftsområder"); // outdoor areas
	   H.add("friluftsråd"); // outdoor council
	   H.add("frisiske"); // frisian
	   H.add("frisland"); // frisland
	   H.add("frit"); // free
	   H.add("fritid"); // leisure
	   H.add("fritidsbebyggelse"); // leisure development
	   H.add("frivillige"); // voluntary
	   H.add("frontkæmper");
	   H.add("fugger"); // Fugger
	   H.add("fuglearter");
	   H.add("fuglekonge"); // bird king
	   H.add("fuldmånens"); // full-moon’s
	   H.add("fuldstændig"); // Complete
	   H.add("fuldt"); // full
	   H.add("fungerede"); // worked
	   H.add("funktionærstand");
	   H.add("fynsletta"); // fynsletta
	   H.add("fyr"); // lighthouse
	   H.add("fyrstedømmer"); // principalities
	   H.add("fædrelandet"); // homeland
	   H.add("fælles"); // joint
	   H.add("fødsel"); // Birth
	   H.add("følelsesmæssigt"); // emotionally
	   H.add("følger"); // follows
	   H.add("følget");
	   H.add("følte"); // felt
	   H.add("føreren"); // the driver
	   H.add("førstefødte");
	   H.add("gadebilledet"); // the cityscape
	   H.add("gadeplan");
	   H.add("gadeplansarbejde");
	   H.add("gader"); // Streets
	   H.add("galata"); // galata
	   H.add("gallipoli"); // gallipoli
	   H.add("galt"); // wrong
	   H.add("gammel"); // old
	   H.add("gammelt"); // old
	   H.add("ganske"); // quite
	   H.add("garantere"); // garantere
	   H.add("gave"); // present
	   H.add("geesthacht"); // geesthacht
	   H.add("generalsekretær"); // secretary-general
	   H.add("generalsekretæren"); // The Secretary-General
	   H.add("generalsekretærens"); // the Secretary-General’s
	   H.add("genertheden"); // genertheden
	   H.add("generøs"); // generous
	   H.add("genfødslen"); // The rebirth
	   H.add("gengive"); // reproduce
	   H.add("gennemføre"); // carry out
	   H.add("gennemførte"); // carried out
	   H.add("gennemgribende"); // thorough
	   H.add("gennemgående"); // consistent
	   H.add("gennemgået");
	   H.add("genopbygningen"); // The reconstruction
	   H.add("genre"); // genre
	   H.add("genren"); // the genre
	   H.add("genskabes"); // be recreated
	   H.add("gentlemankultur"); // gentleman culture
	   H.add("genvinde"); // recover
	   H.add("gesandtskab"); // gesandtskab
	   H.add("gesandtskabets"); // The delegation’s
	   H.add("gestus"); // gesture
	   H.add("gevaldigt"); // considerable
	   H.add("ghiselin"); // Ghiselin
	   H.add("ghislain"); // Ghislain
	   H.add("giftede"); // married
	   H.add("gini"); // gini
	   H.add("giver"); // Gives
	   H.add("gjelder"); // applies
	   H.add("gjennom"); // through
	   H.add("gjerdesmett");
	   H.add("gjort"); // gjort
	   H.add("glenten");
	   H.add("glostrup"); // glostrup
	   H.add("gods"); // gods
	   H.add("goebbels"); // goebbels
	   H.add("gotland"); // gotland
	   H.add("grafiker"); // graphic artist
	   H.add("granskogsområder"); // granskogsområder
	   H.add("gravand"); // gravand
	   H.add("gravid"); // pregnant
	   H.add("grev"); // count
	   H.add("greven"); // The count
	   H.add("grevling"); // badger
	   H.add("grosserer");
	   H.add("grundig"); // thorough
	   H.add("grundlag"); // basis
	   H.add("grundlagde"); // founded
	   H.add("grundlægge"); // found
	   H.add("grundlæggende"); // basic
	   H.add("gruppen"); // the group
	   H.add("gråhegre");
	   H.add("grænse"); // border
	   H.add("grænsehandel"); // cross-border trade
	   H.add("græsk"); // greek
	   H.add("grønnspett");
	   H.add("gud"); // God
	   H.add("gunst"); // grace
	   H.add("gyldig"); // valid
	   H.add("gyldne"); // the golden
	   H.add("gymnasiet"); // the gymnasium
	   H.add("gå"); // walk
	   H.add("gået"); // gone
	   H.add("gågade"); // pedestrian mall
	   H.add("gældende"); // current
	   H.add("haaretz"); // haaretz
	   H.add("haft");
	   H.add("halvandet"); // One and a half
	   H.add("halvdelen"); // the half
	   H.add("halvt"); // half
	   H.add("hamburg"); // Hamburg
	   H.add("handelsmæssigt"); // commercially
	   H.add("handelsruter"); // trade routes
	   H.add("handewitt"); // handewitt
	   H.add("handling"); // act
	   H.add("hang"); // tendency
	   H.add("hangarskibe");
	   H.add("hani"); // hani
	   H.add("hanke"); // handle
	   H.add("hanne"); // Hanne
	   H.add("harmen");
	   H.add("hartschier"); // Hartschier
	   H.add("hastighed"); // speed
	   H.add("hav"); // Sea
	   H.add("havbunnen"); // the seabed
	   H.add("havet"); // the sea
	   H.add("havnet");
	   H.add("hegn"); // fence
	   H.add("heinrich"); // Heinrich
	   H.add("held"); // luck
	   H.add("helium"); // helium
	   H.add("helårs"); // all year round
	   H.add("hemmeligt"); // secretly
	   H.add("henblik"); // view
	   H.add("henhold"); // according
	   H.add("henholdsvis"); // respectively
	   H.add("hensigt"); // intention
	   H.add("henstiller"); // recommends
	   H.add("hensyn"); // view
	   H.add("hente"); // pick up
	   H.add("henved");
	   H.add("henvendt"); // turned
	   H.add("henvist"); // referred
	   H.add("heraf"); // this
	   H.add("herefter"); // hereafter
	   H.add("herkelås"); // herkelås
	   H.add("herredømmet"); // the dominion
	   H.add("herrehåndboldhold");
	   H.add("hertil"); // for this
	   H.add("herunder"); // Below
	   H.add("hestegarde"); // hestegarde
	   H.add("hidtil"); // hitherto
	   H.add("hill"); // hill
	   H.add("himlen"); // the sky
	   H.add("hippodromen"); // The Hippodrome
	   H.add("historier"); // Stories
	   H.add("hitler"); // hitler
	   H.add("hjem"); // home
	   H.add("hjemkalde"); // hjemkalde
	   H.add("hjemkommet"); // home
	   H.add("hjemløshed"); // homelessness
	   H.add("hjerner"); // brains
	   H.add("hjælp"); // help
	   H.add("hjælpen"); // the help
	   H.add("hjælper"); // help
	   H.add("hof"); // Court
	   H.add("holder"); // holds
	   H.add("holdning"); // attitude
	   H.add("holdninger"); // attitudes
	   H.add("holdningspræget");
	   H.add("holdt"); // held
	   H.add("hollywood"); // hollywood
	   H.add("holtekjæråsen");
	   H.add("hovedsagelig"); // mainly
	   H.add("hovedsageligt"); // mainly
	   H.add("hovedsæde");
	   H.add("hovedårsag"); // main cause
	   H.add("hudø");
	   H.add("hundemad"); // dog’s food
	   H.add("hundige"); // hundige
	   H.add("hurtige"); // Fast
	   H.add("hurtigere"); // faster
	   H.add("huse"); // houses
	   H.add("huser");
	   H.add("huset"); // the house
	   H.add("husmoderafløser");
	   H.add("husvildeafdelingen");
	   H.add("hvaler"); // whales
	   H.add("hvalfangst"); // whaling
	   H.add("hver"); // every
	   H.add("hvilke"); // which
	   H.add("hvorefter"); // after
	   H.add("hvorfor"); // Why
	   H.add("hyldest"); // tribute
	   H.add("håb"); // hope
	   H.add("håndkikkert"); // hand binocular
	   H.add("hård"); // hard
	   H.add("hårdtslående"); // hårdtslående
	   H.add("hædrende"); // hædrende
	   H.add("hænder"); // hands
	   H.add("hængt"); // hanged
	   H.add("hæren");
	   H.add("hærene"); // the armies
	   H.add("hærgede"); // hærgede
	   H.add("højde"); // Height
	   H.add("højst"); // at most
	   H.add("hønsehauk"); // hen hawk
	   H.add("hører"); // hears
	   H.add("høy"); // hay
	   H.add("høyeste"); // highest
	   H.add("idræts"); // sports
	   H.add("idé"); // idea
	   H.add("idéen"); // The idea
	   H.add("idémæssige"); // Conceptual
	   H.add("igennem"); // through
	   H.add("iklæde"); // dressed
	   H.add("ilt"); // oxygen
	   H.add("importerede"); // imported
	   H.add("indblik"); // insight
	   H.add("indenfor"); // within
	   H.add("indenrigspolitisk"); // Domestic Policy
	   H.add("indflydelse"); // influence
	   H.add("indført");
	   H.add("indgik"); // entered into
	   H.add("indgriben"); // intervention
	   H.add("indholdet"); // The content
	   H.add("indiens"); // India’s
	   H.add("indignation"); // indignation
	   H.add("indiske"); // Indian
	   H.add("indkomsterne"); // the income
	   H.add("indkomstfordeling"); // income distribution
	   H.add("indkomstforskelle"); // income differences
	   H.add("indkøb"); // purchase
	   H.add("indledtes"); // was commenced
	   H.add("indpas"); // indpas
	   H.add("indsats"); // effort
	   H.add("indsatte"); // put into
	   H.add("indsigt"); // insight
	   H.add("indsigtsfulde"); // insightful
	   H.add("indtrykket"); // The impression
	   H.add("indtrådt"); // entered
	   H.add("indtægt"); // income
	   H.add("industrielle"); // industrial
	   H.add("ingelise"); // ingelise
	   H.add("ingeniørhøjskolen"); // the Engineering College
	   H.add("initiativet"); // The initiative
	   H.add("inkluderer"); // includes
	   H.add("inn"); // in
	   H.add("inneholder"); // contains
	   H.add("innenforliggende"); // innenforliggende
	   H.add("innsjøen"); // the lake
	   H.add("insekt"); // insect
	   H.add("insektfauna"); // insektfauna
	   H.add("insisterede"); // insisted
	   H.add("inspirationskilde"); // source of inspiration
	   H.add("integreret"); // integrated
	   H.add("intenst"); // intenst
	   H.add("interesseret"); // interested
	   H.add("interne"); // Internally
	   H.add("introduceret"); // introduced
	   H.add("invalidepension"); // invalidepension
	   H.add("invincible"); // invincible
	   H.add("involveret"); // involved
	   H.add("ioniseret"); // ioniseret
	   H.add("ips"); // ips
	   H.add("irak"); // irak
	   H.add("iranske"); // Iranian
	   H.add("isen"); // the ice
	   H.add("ismael"); // ismael
	   H.add("ismaïl"); // ismaïl
	   H.add("israelere"); // Israelis
	   H.add("israelske"); // Israeli
	   H.add("italien"); // Italy
	   H.add("italiensk"); // Italian
	   // The escape writes a plain "i" followed by U+0307, the combining dot above.
	   // String.toLowerCase turns the capital dotted İ into these two characters, so this is the
	   // form lowercased "İzmir" takes. A key spelled with a single precomposed or plain "i" is a
	   // different string and does not match.
	   H.add("i\u0307zmir");
	   H.add("jackie"); // Jackie
	   H.add("jacob"); // Jacob
	   H.add("jacobs"); // Jacobs
	   H.add("jagten"); // The pursuit
	   H.add("jann"); // jann
	   H.add("jerntapper");
	   H.add("job"); // Job
	   H.add("joe"); // Joe
	   H.add("johanitterne"); // the Johanites
	   H.add("johannes"); // Johannes
	   H.add("joseph"); // Joseph
	   H.add("juletiden"); // The Christmas season
	   H.add("juridiske"); // legal
	   H.add("jylland"); // Jutland
	   H.add("jyllandsslaget"); // the battle of Jutland
	   H.add("jødiske"); // jødiske
	   H.add("kabinet"); // cabinet
	   H.add("kaffe"); // coffee
	   H.add("kald");
	   H.add("kaldt"); // named
	   H.add("kalles"); // is called
	   H.add("kalmarunionen"); // the Kalmar union
	   H.add("kaltes"); // was called
	   H.add("kameraet"); // the camera
	   H.add("kamp"); // fight
	   H.add("kant"); // kant
	   H.add("kap"); // Kap
	   H.add("kapitalgevinster"); // capital gains
	   H.add("karakteriseres"); // is characterized
	   H.add("karakteristiske"); // characteristic
	   H.add("karavanestationen"); // caravan station
	   H.add("karriere"); // career
	   H.add("kartograf");
	   H.add("kartverk");
	   H.add("kaspiske"); // Caspian
	   H.add("katalog"); // catalog
	   H.add("kattegatkysten"); // Kattegatkysten
	   H.add("kejseren"); // The emperor
	   H.add("kejserlig"); // imperial
	   H.add("kejserlige"); // imperial
	   H.add("kejserrige");
	   H.add("khandømmet"); // khandømmet
	   H.add("kidnapper"); // kidnapper
	   H.add("kierkegaard"); // kierkegaard
	   H.add("kinesiske"); // Chinese
	   // The first vowel is the dotless "ı", which is a different character from "i". "kinik"
	   // spelled with ordinary dotted i does not match.
	   H.add("kınık"); // kınık
	   H.add("kirke"); // church
	   H.add("kirker"); // churches
	   H.add("kirov"); // kirov
	   H.add("klare"); // managed to
	   H.add("klassesamfundet"); // the class society
	   H.add("klassificeret"); // classified
	   H.add("klassifikation"); // classification
	   H.add("kloge"); // clever
	   H.add("klokkens"); // of the bell
	   H.add("klokker"); // bells
	   H.add("klokkeringningen"); // the bell ringing
	   H.add("klokkernes"); // The bells’
	   H.add("klorofyl"); // chlorophyl
	   H.add("klædedragter"); // costumes
	   H.add("kløfter"); // clefts
	   H.add("knap"); // a button
	   H.add("knauser"); // knauser
	   H.add("knirkede");
	   H.add("kobberstikportrætter"); // copperplate portraits
	   H.add("koefficient"); // coefficient
	   H.add("kolabekkilen");
	   H.add("kold"); // cold
	   H.add("kolde"); // cold
	   H.add("kombinerede"); // combined
	   H.add("kommentarer"); // comments
	   H.add("kommissionens"); // Of the commission
	   H.add("kommunene"); // the municipalities
	   H.add("kommunenes"); // of the municipalities
	   H.add("kommuner"); // municipalities
	   H.add("kommunereformen"); // the municipal reform
	   H.add("kommunister"); // Communists
	   H.add("kommunistisk"); // Communist
	   H.add("koncert"); // concert
	   H.add("kone"); // wife
	   H.add("konfiskerede"); // confiscated
	   H.add("konfiskeret"); // confiscated
	   H.add("konflikter"); // conflicts
	   H.add("konføderationen"); // the confederation
	   H.add("kongelig"); // royal
	   H.add("kongeligt"); // royal
	   H.add("kongens"); // the king’s
	   H.add("kongensgade"); // kongensgade
	   H.add("konklusionen"); // The conclusion
	   H.add("konkurrencer"); // competitions
	   H.add("konkurrenceregler"); // competition rules
	   H.add("konstantin"); // Constantine
	   H.add("konstantinopels"); // Constantinople’s
	   H.add("konstitutionel"); // Constitutional
	   H.add("konstrueret"); // constructed
	   H.add("kontaktet"); // contacted
	   H.add("kontinenter"); // continents
	   H.add("kontor"); // office
	   H.add("kontorassistent"); // office assistant
	   H.add("kontrollere"); // controlling
	   H.add("kontrolleret"); // controlled
	   H.add("kopier"); // kopier
	   H.add("koreakrigen"); // The Korean War
	   H.add("koste"); // cost
	   H.add("kr"); // krone
	   H.add("kraftfahrt");
	   H.add("kraftigere"); // stronger
	   H.add("kraftigt"); // strongly
	   H.add("krak"); // Krak
	   H.add("kreative"); // Creative
	   H.add("krige"); // krige
	   H.add("krigens"); // the war’s
	   H.add("krigsveteranerne"); // the war veterans
	   H.add("kriseområder"); // crisis areas
	   H.add("kriser"); // crises
	   H.add("krisførende");
	   H.add("kronede"); // crowned
	   H.add("kronedes"); // crowned
	   H.add("krumtap");
	   H.add("krydsere"); // cruisers
	   H.add("krysser");
	   H.add("krævede"); // demanded
	   H.add("kulstof"); // carbon
	   H.add("kultur"); // culture
	   H.add("kulturel"); // cultural
	   H.add("kulturlandskap"); // cultural landscape
	   H.add("kulturliv"); // cultural life
	   H.add("kulturradikale"); // cultural radicals
	   H.add("kunnet"); // could
	   H.add("kunstcentre"); // art centers
	   H.add("kunsthistorie"); // art history
	   H.add("kunstneren"); // the artist
	   H.add("kunstnersøn"); // kunstnersøn
	   H.add("kunstværker"); // works of art
	   H.add("kup"); // Coup
	   H.add("kupert"); // kupert
	   H.add("kvinder"); // Women
	   H.add("kvittering"); // receipt
	   H.add("kvælstof"); // nitrogen
	   H.add("kvæstede"); // kvæstede
	   H.add("kysten"); // the coast
	   H.add("kæmpet"); // fought
	   H.add("kærlighed"); // Love
	   H.add("kærlighedshungrende");
	   H.add("københavns"); // Copenhagen’s
	   H.add("købte"); // purchased
	   H.add("køge"); // køge
	   H.add("køre"); // drive
	   H.add("kørekort"); // driving licence
	   H.add("kørt"); // driven
	   H.add("lader"); // lets
	   H.add("ladet"); // ladet
	   H.add("lagde"); // laid
	   H.add("landene"); // The countries
	   H.add("landjorden"); // The ground
	   H.add("landsbyen"); // The village
	   H.add("landskab"); // landscape
	   H.add("landskabsmaleri"); // landscape painting
	   H.add("landskapet"); // The landscape
	   H.add("langsomt"); // langsomt
	   H.add("langstrakte"); // langstrakte
	   H.add("langøre"); // langøre
	   H.add("lankas"); // lankas
	   H.add("lars"); // lars
	   H.add("larvikitt"); // larvikitt
	   H.add("lat"); // latitude
	   H.add("lausanne"); // lausanne
	   H.add("lave"); // low
	   H.add("lavere"); // lower
	   H.add("lavet"); // made
	   H.add("leder");
	   H.add("ledere"); // leaders
	   H.add("lederne"); // The leaders
	   H.add("lederskab"); // leadership
	   H.add("ledte"); // led
	   H.add("leidens");
	   H.add("leirejord"); // clay field
	   H.add("leistein"); // leistein
	   H.add("lejde"); // lejde
	   H.add("lejer"); // lejer
	   H.add("lejetropper");
	   H.add("lektioner"); // lessons
	   H.add("lektor"); // tutor
	   H.add("len"); // len
	   H.add("lene"); // lene
	   H.add("leni"); // leni
	   H.add("lett"); // easy
	   H.add("lette"); // light
	   H.add("lettelser"); // relief
	   H.add("lettere"); // easier
	   H.add("leve"); // live
	   H.add("levekår"); // living conditions
	   H.add("levetid"); // lifetime
	   H.add("liberaliseringen"); // liberalization
	   H.add("lidelse");
	   H.add("lidelser"); // suffering
	   H.add("liedt"); // suffered
	   H.add("ligget"); // ligget
	   H.add("lille"); // little
	   H.add("lillebitte");
	   H.add("lilleskagen");
	   H.add("lillesøsteren"); // the younger sister
	   H.add("lillevangsvej"); // lillevangsvej
	   H.add("lindholm"); // lindholm
	   H.add("listen"); // the list
	   H.add("litauiske"); // Lithuanian
	   H.add("lite"); // small
	   H.add("litteraturen"); // The literature
	   H.add("livsbekræftende"); // life-affirming
	   H.add("livsbekræftigende"); // life-affirming
	   H.add("livsbetingelser"); // conditions
	   H.add("ljouwerteradiel"); // ljouwerteradiel
	   H.add("lod");
	   H.add("logiets"); // The lodgings’s
	   H.add("lokaliseres"); // is located
	   H.add("lorch"); // lorch
	   H.add("lorich"); // lorich
	   H.add("lorichs"); // lorich’s
	   H.add("louise"); // louise
	   H.add("loven"); // the law
	   H.add("lovens"); // the Act’s
	   H.add("ludvig"); // Ludvig
	   H.add("lufthavn"); // airport
	   H.add("lukket"); // closed
	   H.add("luther"); // luther
	   H.add("lys"); // lights
	   H.add("lysets"); // of the light
	   H.add("lytte"); // listen
	   H.add("lån");
	   H.add("længere"); // longer
	   H.add("lære"); // learn
	   H.add("lært"); // learned
	   H.add("lærte"); // learned
	   H.add("løbet"); // run
	   H.add("løgstrup"); // løgstrup
	   H.add("løkke"); // Løkke
	   H.add("lønindkomster"); // wage incomes
	   H.add("løsblokker"); // løsblokker
	   H.add("løsmassene"); // the loose masses
	   H.add("løvskog"); // leaf forest
	   H.add("lübeck");
	   H.add("lüneburg"); // lüneburg
	   H.add("mad"); // Food
	   H.add("magnetfelter"); // magnetic fields
	   H.add("magtcentre"); // power centres
	   H.add("magter");
	   H.add("magtfulde"); // Powerful
	   H.add("magtovertagelsen"); // The seizure of power
	   H.add("majoritet"); // majority
	   H.add("malazgirt"); // Malazgirt
	   H.add("maler"); // painter
	   H.add("maleriet"); // the painting
	   H.add("malmø"); // Malmø
	   H.add("manddrab"); // manddrab
	   H.add("manden"); // The man
	   H.add("mangler"); // lacks
	   H.add("manmohan"); // manmohan
	   H.add("manzikert"); // manzikert
	   H.add("maps"); // maps
	   H.add("marinens");
	   H.add("marineskolen"); // the naval school
	   H.add("marinesoldater"); // marine soldier
	   H.add("maritime"); // maritime
	   H.add("mars"); // Mars
	   H.add("marx"); // marx
	   H.add("maskineri"); // machinery
	   H.add("masse"); // mass
	   H.add("medaljeportræt"); // medallion portrait
	   H.add("meddelt"); // conveyed
	   H.add("medfølelse"); // compassion
	   H.add("medier"); // media
	   H.add("medlemskaber"); // Memberships
	   H.add("medlidenhed"); // medlidenhed
	   H.add("medudsendinge");
	   H.add("medvirkede"); // contributed to
	   H.add("megen"); // megen
	   H.add("melchiors"); // melchiors
	   H.add("menes"); // is meant
	   H.add("mengde"); // amount
	   H.add("menneskelig"); // human
	   H.add("menneskerettigheder"); // human rights
	   H.add("merced");
	   H.add("mesri"); // mesri
	   H.add("messiers"); // messiers
	   H.add("meter"); // meters
	   H.add("metode"); // method
	   H.add("middelhavet"); // The Mediterranean Sea
	   H.add("middelhavsområdet"); // The Mediterranean area
	   H.add("milepæl"); // milestone
	   H.add("milis"); // militia
	   H.add("militærbaser"); // military bases
	   H.add("militærchef"); // chief of the military
	   H.add("militære"); // military
	   H.add("militærfly"); // military aircraft
	   H.add("militærmagt"); // military power
	   H.add("militært");
	   H.add("miljøtopmødet"); // the environmental summit
	   H.add("milliard"); // billions
	   H.add("milliongæld");
	   H.add("millitærdiktatur"); // military dictatorship
	   H.add("millitærkup"); // military coup
	   H.add("minder"); // recalls
	   H.add("mindretal"); // minority
	   H.add("mink"); // mink
	   H.add("minkowski"); // Minkowski
	   H.add("mislykkedes"); // failed
	   H.add("miste"); // lose
	   H.add("mistede"); // lost
	   H.add("mistet"); // lost
	   H.add("mistænkt"); // suspect
	   H.add("modellering"); // modeling
	   H.add("moderne"); // modern
	   H.add("modgangen"); // adversity
	   H.add("modstå"); // withstand
	   H.add("modsætning"); // contrast
	   H.add("modsætningsforhold"); // contradictory
	   H.add("modtagelse"); // reception
	   H.add("moh"); // moh
	   H.add("mohamed"); // Mohamed
	   H.add("mohács"); // mohács
	   H.add("mondæne"); // mondæne
	   H.add("mongolerne"); // The Mongols
	   H.add("monopol"); // monopoly
	   H.add("monumentale"); // monumental
	   H.add("moralske"); // moral
	   H.add("morenen"); // Morenen
	   H.add("morsi"); // morsi
	   H.add("mostranda"); // mostranda
	   H.add("motorsportsmand");
	   H.add("muligt"); // possible
	   H.add("mure"); // walls
	   H.add("musik"); // music
	   H.add("musikken"); // music
	   H.add("muslimsk"); // Muslim
	   H.add("muslimske"); // Muslim
	   H.add("mye"); // mye
	   H.add("myndigheder"); // Authorities
	   H.add("måde"); // way
	   H.add("måder"); // ways
	   H.add("måker"); // gulls
	   H.add("mål"); // measure
	   H.add("måler"); // meter
	   H.add("målt"); // measured
	   H.add("måneder"); // Months
	   H.add("mæcen"); // patron
	   H.add("møde"); // meet
	   H.add("mølle"); // mill
	   H.add("mønsterbryder"); // trend breaker
	   H.add("mønsterbryderen"); // the pattern buster
	   H.add("mørke"); // darkness
	   H.add("mürwik"); // mürwik
	   H.add("nabohertugdømmet"); // nabohertugdømmet
	   H.add("naivt"); // naive
	   H.add("napoleon"); // Napoleon
	   H.add("narkotikarådet"); // the Drug Council
	   H.add("nationalbevægelse"); // national movement
	   H.add("nationaliteter"); // nationalities
	   H.add("nationalsocialistiske"); // national socialist
	   H.add("nations"); // nations
	   H.add("natten"); // night
	   H.add("nattergal"); // nattergal
	   H.add("naturen"); // nature
	   H.add("naturgeografer"); // natural geographers
	   H.add("neden");
	   H.add("nederlandene"); // the Netherlands
	   H.add("nedgang"); // slump
	   H.add("nedkæmpe"); // nedkæmpe
	   H.add("nedlagt"); // laid down
	   H.add("nedre"); // low
	   H.add("nedrevet"); // pulled down
	   H.add("nedrustning"); // nedrustning
	   H.add("nedtur"); // nedtur
	   H.add("nemlig");
	   H.add("neon"); // neon
	   H.add("nesten"); // almost
	   H.add("neuburg"); // neuburg
	   H.add("neutrale"); // neutral
	   H.add("neutronstjerne"); // neutron star
	   H.add("nevnte");
	   H.add("ngc"); // ngc
	   H.add("nicolay"); // nicolay
	   H.add("nielsen"); // nielsen
	   H.add("nikos"); // nikos
	   H.add("noen"); // some
	   H.add("nogen"); // any
	   H.add("noget"); // something
	   H.add("nogle"); // some
	   H.add("noir"); // noir
	   H.add("nok");
	   H.add("nordcypern"); // Northern Cyprus
	   H.add("norden"); // the North
	   H.add("nordisk"); // Nordic
	   H.add("nordlige"); // north
	   H.add("nordligste"); // the northernmost
	   H.add("nordpå"); // in the north
	   H.add("nordre"); // north
	   H.add("norges");
	   H.add("nr"); // No.
	   H.add("nydt");
	   H.add("nyere"); // Newer
	   H.add("nylig"); // recently
	   H.add("nyt"); // new
	   H.add("nyvalgte"); // newly elected
	   H.add("nå"); // reach
	   H.add("nåde"); // mercy
	   H.add("nået"); // achieved
	   H.add("nære"); // nære
	   H.add("næringsveiene");
	   H.add("nærme"); // nærme
	   H.add("nærmeste");
	   H.add("nærværende"); // present
	   H.add("næstformand"); // næstformand
	   H.add("nødsaget"); // nødsaget
	   H.add("nødsporet"); // nødsporet
	   H.add("nødt");
	   H.add("nürnberg"); // nürnberg
	   H.add("obelisk"); // obelisk
	   H.add("objekt"); // object
	   H.add("observeres"); // is observed
	   H.add("odds"); // odds
	   H.add("oecd"); // oecd
	   H.add("offentlige"); // public
	   H.add("officielt"); // officially
	   H.add("oftest"); // most often
	   H.add("oic"); // oic
	   H.add("olie"); // oil
	   H.add("olympiske"); // Olympic
	   H.add("olympismen"); // the Olympic Movement
	   H.add("omdrejning"); // rotation
	   H.add("omgivelser"); // environment
	   H.add("omgøre"); // overturn
	   H.add("omkringliggende"); // surrounding
	   H.add("omringet"); // surrounded
	   H.add("områdene");
	   H.add("områder"); // Areas
	   H.add("omvendt"); // reversed
	   H.add("onsdag"); // Wednesday
	   H.add("opad"); // upwards
	   H.add("opbygning"); // construction
	   H.add("opdagelse"); // Discovery
	   H.add("opdagelsen"); // The discovery
	   H.add("opdaget"); // discovered
	   H.add("opdele"); // divide
	   H.add("opfandt"); // invented
	   H.add("opfordringen");
	   H.add("opfyldt"); // fulfilled
	   H.add("opfølgning"); // follow-up
	   H.add("opgaven"); // the task
	   H.add("opgaver");
	   H.add("opgøres"); // is computed
	   H.add("opholdet"); // the stay
	   H.add("ophænges"); // is suspended
	   H.add("oplagte");
	   H.add("oplevede"); // experienced
	   H.add("oplever"); // experiences
	   H.add("oplevet"); // experienced
	   H.add("oplyst"); // informed
	   H.add("oplyste"); // informed
	   H.add("opmålte"); // measured
	   H.add("opmærksom"); // mindful
	   H.add("opnå"); // achieve
	   H.add("opnået"); // achieved
	   H.add("opprettet"); // established
	   H.add("oprettede"); // established
	   H.add("oprettelsen"); // the establishment
	   H.add("oprindeligt"); // initially
	   H.add("oprindelse"); // origin
	   H.add("opsagde"); // terminated
	   H.add("opstand");
	   H.add("opstod"); // arose
	   H.add("opståen");
	   H.add("opsøgende"); // proactive
	   H.add("optaget"); // recorded
	   H.add("optegnelse"); // note
	   H.add("organisationens"); // the organization’s
	   H.add("organiseret"); // organized
	   H.add("osce"); // osce
	   H.add("osman"); // Osman
	   H.add("osv"); // etc.
	   H.add("otthenrich"); // otthenrich
	   H.add("overdrages"); // is transferred
	   H.add("overførselsindkomster"); // transfer income
	   H.add("overførselsindkomsterne"); // The transfer incomes
	   H.add("overlevelse"); // survival
	   H.add("overtage"); // take over
	   H.add("overtager"); // take over
	   H.add("overtale");
	   H.add("overtræder"); // violator
	   H.add("overværet"); // attended
	   H.add("oxes"); // oxes
	   H.add("pagten"); // covenant
	   H.add("pamplet"); // pamplet
	   H.add("panetta"); // panetta
	   H.add("panserkrydser"); // armored cruiser
	   H.add("panserkrydseren"); // The armored cruiser
	   H.add("parter"); // parties
	   H.add("partier"); // parties
	   H.add("partsindlæg");
	   H.add("pasha"); // pasha
	   H.add("passer"); // matches
	   H.add("passion"); // passion
	   H.add("patent"); // patent
	   H.add("patentflasker");
	   H.add("patriotisk"); // patriotic
	   H.add("pavelige"); // papal
	   H.add("pensionsalder"); // retirement Age
	   H.add("pensionsalderen"); // The retirement age
	   H.add("pera"); // pera
	   H.add("persisk"); // Persian
	   H.add("personbil"); // car
	   H.add("personen"); // the person
	   H.add("pfalzgreve"); // pfalzgreve
	   H.add("piedestal"); // pedestal
	   H.add("pierre"); // pierre
	   H.add("pieters"); // pieters
	   H.add("pige"); // Girl
	   H.add("placering"); // position
	   H.add("placeringen"); // The location
	   H.add("plads"); // place
	   H.add("planer"); // Plans
	   H.add("planerne"); // The plans
	   H.add("plejehospital"); // care hospital
	   H.add("ploegsma"); // ploegsma
	   H.add("plotte"); // plotte
	   H.add("politi"); // police
	   H.add("politikere"); // Politicians
	   H.add("politikerne"); // The politicians
	   H.add("politisk"); // political
	   H.add("polsk"); // Polish
	   H.add("populære"); // popular
	   H.add("portugisiske"); // Portuguese
	   H.add("posefolksprojektet"); // the posefolks project
	   H.add("praktiserede"); // practiced
	   H.add("prebens"); // prebens
	   H.add("preges"); // preges
	   H.add("pres"); // pres
	   H.add("privat"); // private
	   H.add("problemer"); // problems
	   H.add("producerede"); // produced
	   H.add("produktionen"); // production
	   H.add("projekter"); // projects
	   H.add("proklameredes"); // were proclaimed
	   H.add("prominente"); // prominent
	   H.add("propagandaminister"); // propaganda Minister
	   H.add("prospektet"); // the Prospectus
	   H.add("protestantismes"); // protestantismes
	   H.add("prægede");
	   H.add("præger");
	   H.add("præmie");
	   H.add("præsidenten"); // The President
	   H.add("præsidenter"); // Presidents
	   H.add("præsidentvalget"); // the presidential election
	   H.add("psykiatri"); // psychiatry
	   H.add("psykiatrien"); // psychiatry
	   H.add("psykiatrier"); // psychiatries
	   H.add("psykisk"); // psychic
	   H.add("publikum"); // audience
	   H.add("puls"); // pulse
	   H.add("pulsaren"); // the pulsar
	   H.add("punkt"); // Point
	   H.add("påbegyndt"); // initiated
	   H.add("påbegyndte"); // began
	   H.add("påbegyndtes"); // is started
	   H.add("påstande"); // påstande
	   H.add("påvirkes"); // is affected
	   H.add("radiobølger"); // radio waves
	   H.add("rammer"); // hits
	   H.add("rang"); // level
	   H.add("rangordner");
	   H.add("rasede");
	   H.add("reagere"); // reacting
	   H.add("realisere"); // implementing
	   H.add("realiteten"); // The reality
	   H.add("realunion");
	   H.add("reb"); // rope
	   H.add("reduceret"); // reduced
	   H.add("regering"); // Government
	   H.add("regeringsperiode"); // government period
	   H.add("regime"); // regime
	   H.add("regjeringen"); // The government
	   H.add("reintofts"); // reintofts
	   H.add("rejsestipendiet"); // travel stipend
	   H.add("rejsestipendium"); // travel grant
	   H.add("rejst"); // traveled
	   H.add("rekord"); // record
	   H.add("rekorder"); // records
	   H.add("rekordfart"); // speed record
	   H.add("relaterer"); // relating
	   H.add("relationer"); // relations
	   H.add("repræsentant"); // representative
	   H.add("repræsentanter"); // Representatives
	   H.add("repræsentere"); // representing
	   H.add("repræsenteret"); // represented
	   H.add("republikkens"); // republic’s
	   H.add("republiks"); // republic
	   H.add("respekt"); // respect
	   H.add("ressourcer"); // resources
	   H.add("rest"); // rest
	   H.add("restauranter"); // Restaurants
	   H.add("resultater"); // results
	   H.add("resultatet"); // the result
	   H.add("resurserne"); // the resources
	   H.add("rettede");
	   H.add("retten"); // the Court
	   H.add("rev"); // rev
	   H.add("revolutionerende"); // revolutionary
	   H.add("riefenstahl"); // riefenstahl
	   H.add("rigelen"); // rigelen
	   H.add("riges");
	   H.add("rigler"); // rigler
	   H.add("rigsdaler"); // Reichstaler
	   H.add("rigshofmester"); // Hofmester
	   H.add("rigt");
	   H.add("ringningen"); // The ringing
	   H.add("rio"); // rio
	   H.add("romernes"); // of the Romans
	   H.add("romersk"); // Roman
	   H.add("romerske"); // Roman
	   H.add("romfabrikker");
	   H.add("roro"); // roro
	   H.add("roskilde"); // roskilde
	   H.add("rundt");
	   H.add("rusland"); // Russia
	   H.add("russiske"); // Russian
	   H.add("ruten");
	   H.add("rutinemæssig"); // routine
	   H.add("rutinetjek"); // routine check
	   H.add("rykket"); // pulled
	   H.add("rådgive"); // advise
	   H.add("rådhuset"); // the city hall
	   H.add("rådmand"); // councilor
	   H.add("rådyr"); // roe deer
	   H.add("række"); // rekke
	   H.add("rød"); // red
	   H.add("rødder"); // Roots
	   H.add("rødlistearten"); // the Red List species
	   H.add("rødovre");
	   H.add("røntgenstråling"); // X-ray radiation
	   H.add("rørsanger");
	   H.add("salt"); // salt
	   H.add("samarbeid"); // Cooperation
	   H.add("samarbejde"); // Cooperation
	   H.add("samfundet");
	   H.add("samklang");
	   H.add("samler"); // collects
	   H.add("samlet"); // collectively
	   H.add("sammenbrud"); // Collapse
	   H.add("sammenhæng"); // Coherence
	   H.add("sammennittet"); // sammennittet
	   H.add("sammensat"); // composite
	   H.add("sampson"); // sampson
	   H.add("samsø"); // samsø
	   H.add("samuelsen"); // samuelsen
	   H.add("sanchez"); // sanchez
	   H.add("sand"); // sand
	   H.add("sandefjord"); // sandefjord
	   H.add("sandøsund"); // Sandøsund
	   H.add("sang"); // singing
	   H.add("sanni"); // Sanni
	   H.add("scenografien"); // stage design
	   H.add("scharnhorst"); // scharnhorst
	   H.add("schartor"); // schartor
	   H.add("schwarz"); // schwarz
	   H.add("seilingsleden");
	   H.add("sejle"); // sail
	   H.add("sejr"); // victory
	   H.add("sejrende"); // victorious
	   H.add("sekretær"); // Secretary
	   H.add("sekulær"); // Secular
	   H.add("selcuk"); // Selcuk
	   H.add("seljukkerne"); // The Seljuks
	   H.add("selskabet"); // company
	   H.add("selve"); // self
	   H.add("selvfølgelig"); // of course
	   H.add("selvindsigt"); // self-insight
	   H.add("selvstændig"); // independent
	   H.add("selvstændigt"); // independently
	   H.add("sender");
	   H.add("seneste"); // last
	   H.add("sent"); // sent
	   H.add("separeret"); // separated
	   H.add("september"); // September
	   H.add("serie"); // series
	   H.add("sg");
	   H.add("sheriff"); // Sheriff
	   H.add("sider"); // pages
	   H.add("sidst"); // Last
	   H.add("sigtede"); // aimed
	   H.add("sikkerhedsråd"); // security Council
	   H.add("sikrer"); // ensures
	   H.add("sikret"); // secured
	   H.add("simpel"); // simple
	   H.add("sindsyge"); // lunatic
	   H.add("singh"); // singh
	   H.add("sipri"); // sipri
	   H.add("sivsanger");
	   H.add("sjursen"); // sjursen
	   H.add("sjældent"); // rare
	   H.add("sjøfart"); // shipping
	   H.add("sjøfugler"); // seabirds
	   H.add("skaber"); // creates
	   H.add("skade"); // injury
	   H.add("skagerrak"); // skagerrak
	   H.add("skala"); // scale
	   H.add("skandinavien"); // Scandinavia
	   H.add("skatte"); // taxes
	   H.add("skattelettelser"); // tax breaks
	   H.add("skattelettelserne"); // tax cuts
	   H.add("skattereform"); // tax reform
	   H.add("skelnede"); // skelnede
	   H.add("sker"); // happens
	   H.add("skete"); // it happened
	   H.add("skibene"); // the ships
	   H.add("skibes"); // ships
	   H.add("skibsværfter"); // shipyards
	   H.add("skiftende"); // changing
	   H.add("skikke");
	   H.add("skillelinjen"); // the dividing line
	   H.add("skilsmissen"); // divorce
	   H.add("skjermer"); // screens
	   H.add("skjær"); // reef
	   H.add("sko");
	   H.add("skog"); // forest
	   H.add("skogen"); // forest
	   H.add("skogene"); // woods
	   H.add("skoger"); // Forests
	   H.add("skolefly");
	   H.add("skoleforening"); // school Association
	   H.add("skolen"); // the school
	   H.add("skoler"); // schools
	   H.add("skred"); // Slide
	   H.add("skrev"); // wrote
	   H.add("skrevet"); // written
	   H.add("skride");
	   H.add("skrogform"); // hull shape
	   H.add("skrottet");
	   H.add("skuespil"); // play
	   H.add("skyggeside"); // the dark side
	   H.add("skylden"); // guilt
	   H.add("skyldes"); // due to
	   H.add("skæbne"); // fate
	   H.add("skønt"); // although
	   H.add("slagskib"); // slagskib
	   H.add("slagskibene"); // the battleships
	   H.add("slagskibsflåden"); // the battleship fleet
	   H.add("slankere"); // slender
	   H.add("slet"); // slet
	   H.add("slide"); // slide
	   H.add("slitasje"); // wear and tear
	   H.add("slog"); // hit
	   H.add("slot"); // castle
	   H.add("slutningen"); // end
	   H.add("sluttede"); // ended
	   H.add("slutter"); // ends
	   H.add("slået"); // beat
	   H.add("slås"); // fight
	   H.add("smedejern"); // wrought iron
	   H.add("smerte"); // pain
	   H.add("smuldrede"); // crumbled
	   H.add("smule"); // smule
	   H.add("små"); // small
	   H.add("smålandsfarvandet");
	   H.add("snak"); // talk
	   H.add("snart"); // soon
	   H.add("snurrer"); // spins
	   H.add("socialoverlæge"); // socialoverlæge
	   H.add("socialreform"); // social Reform
	   H.add("socialreformen"); // social Reform
	   H.add("sofie"); // sofie
	   H.add("sol"); // sun
	   H.add("soldat"); // soldier
	   H.add("soldaterlæge"); // soldaterlæge
	   H.add("solid"); // solid
	   H.add("sommeren"); // the summer
	   H.add("sommerfugler"); // butterflies
	   H.add("sort"); // black
	   H.add("sothøne");
	   H.add("sovjetisk"); // Soviet
	   H.add("sovjetunionen"); // The Soviet Union
	   H.add("spanien"); // Spain
	   H.add("spare"); // Save
	   H.add("sparet"); // spared
	   H.add("specialbutikker"); // special shops
	   H.add("specialiseret"); // specialized
	   H.add("speciallæge"); // speciallæge
	   H.add("spille"); // play
	   H.add("spillefilm"); // feature film
	   H.add("spiller");
	   H.add("spiser"); // eats
	   H.add("sportsforeningernes"); // sportsforeningernes
	   H.add("sportsidealer"); // sports ideals
	   H.add("sportsklubber"); // sports clubs
	   H.add("sportskonkurrencer");
	   H.add("spritkørsel"); // spritkørsel
	   H.add("spurveugle"); // spurveugle
	   H.add("spår"); // track
	   H.add("spændende"); // exciting
	   H.add("spændinger"); // tensions
	   H.add("sri"); // sri
	   H.add("ssv"); // ssv
	   H.add("staatsarchivs"); // of the state archive
	   H.add("stadige"); // stadige
	   H.add("stak");
	   H.add("stammer"); // tribes
	   H.add("stammernes"); // of the tribes
	   H.add("standset"); // stopped
	   H.add("starter"); // Starter
	   H.add("stater");
	   H.add("staterne"); // the states
	   H.add("statistiske"); // the statistical
	   H.add("statsejet"); // state-owned
	   H.add("statsfinanser"); // state finances
	   H.add("statsledere");
	   H.add("statslederne"); // the heads of state
	   H.add("statsskole"); // statsskole
	   H.add("steg");
	   H.add("steget");
	   H.add("stettin"); // stettin
	   H.add("stiftelsen"); // the Foundation
	   H.add("stiftet"); // founded
	   H.add("stigende"); // rising
	   H.add("stigning"); // rise
	   H.add("stigningen"); // the rise
	   H.add("stigningstakt"); // rate of increase
	   H.add("stillads"); // scaffold
	   H.add("stillede"); // presented
	   H.add("stillingtagen");
	   H.add("stjernebilledet"); // the constellation
	   H.add("stjernerne"); // The stars
	   H.add("stof"); // fabric
	   H.add("stoppe"); // Stop
	   H.add("storbritanniens"); // the United Kingdom’s
	   H.add("storladne");
	   H.add("stormagasiner"); // department stores
	   H.add("stormagt");
	   H.add("storslåede"); // grandiose
	   H.add("storslået"); // great
	   H.add("straks"); // immediately
	   H.add("strandkanten"); // The shore edge
	   H.add("strandsonen"); // The beach zone
	   H.add("strategien"); // The strategy
	   H.add("strategiske"); // strategic
	   H.add("strid"); // dispute
	   H.add("stræder"); // stræder
	   H.add("strømmen"); // current
	   H.add("strømmer"); // flows
	   H.add("studentermiljø"); // student environment
	   H.add("studere"); // study
	   H.add("stumfilmen"); // the silent film
	   H.add("styre"); // Control
	   H.add("styrede"); // governed
	   H.add("styring"); // management
	   H.add("styrken"); // The strength
	   H.add("styrker"); // troops
	   H.add("stå"); // stand
	   H.add("stærkt"); // strongly
	   H.add("stødte");
	   H.add("størst"); // largest
	   H.add("støttede"); // supported
	   H.add("støttet"); // supported
	   H.add("subjektive"); // subjective
	   H.add("sultanat"); // sultanate
	   H.add("sultanatet"); // sultanate
	   H.add("summer"); // sums
	   H.add("sundhedsbaseret"); // health-based
	   H.add("sundhedstjeneste"); // health-care service
	   H.add("supernova"); // supernova
	   H.add("supernovaen"); // supernovaen
	   H.add("svagere"); // weaker
	   H.add("svar"); // answer
	   H.add("svarede"); // answered
	   H.add("svartspett");
	   H.add("svenske"); // Svenske
	   H.add("svinger"); // swings
	   H.add("svingninger"); // fluctuations
	   H.add("svovl"); // sulfur
	   H.add("svære"); // harder
	   H.add("svært"); // very
	   H.add("swart"); // swart
	   H.add("sydlige"); // south
	   H.add("sydpå"); // south
	   H.add("sydvestasien"); // Southwest Asia
	   H.add("syg"); // ill
	   H.add("sygedage"); // sick days
	   H.add("sygeplejersken"); // nurse
	   H.add("symbolet"); // the symbol
	   H.add("synkrotronstråling"); // synchrotron radiation
	   H.add("synlig"); // visible
	   H.add("synlige"); // Visible
	   H.add("systemer"); // Systems
	   H.add("szigetvár");
	   H.add("sådanne"); // such
	   H.add("såkaldt"); // so-called
	   H.add("særlig"); // particular
	   H.add("sættes"); // set
	   H.add("sø");
	   H.add("søfart"); // shipping
	   H.add("søge"); // seek
	   H.add("søgende"); // seeking
	   H.add("søgte"); // sought
	   H.add("søhandelen");
	   H.add("søjlen"); // column
	   H.add("søjlens"); // pillar’s
	   H.add("søkrigsførelsen"); // naval warfare
	   H.add("sølvsmedje"); // silversmith
	   H.add("sømilitært"); // sea-based
	   H.add("søndag"); // sunday
	   H.add("sønderborg"); // sønderborg
	   H.add("søns"); // son’s
	   H.add("søren"); // Søren
	   H.add("sørlige"); // Southern
	   H.add("sørligst"); // southernmost
	   H.add("sørøst"); // Southeast
	   H.add("søs");
	   H.add("søslag"); // sea battle
	   H.add("tabt"); // lost
	   H.add("tager"); // take
	   H.add("taknemlig"); // thankful
	   H.add("taknemmelig"); // Grateful
	   H.add("talenter"); // talents
	   H.add("talsmand"); // talsmand
	   H.add("talt"); // spoken
	   H.add("tang"); // seaweed
	   H.add("taurus"); // taurus
	   H.add("teater"); // Theater
	   H.add("teateret");
	   H.add("teatralsk"); // theatrical
	   H.add("teetske"); // teetske
	   H.add("tegnede"); // drawn
	   H.add("tegnet"); // drawn
	   H.add("teknik");
	   H.add("teleskop"); // telescope
	   H.add("tematikker"); // topics
	   H.add("terrorisme"); // terrorism
	   H.add("testamente"); // will
	   H.add("th"); // th
	   H.add("theodosius"); // theodosius
	   H.add("thomas"); // Thomas
	   H.add("tiden"); // The time
	   H.add("tidlig"); // early
	   H.add("tidlige"); // early
	   H.add("tidligste"); // earliest
	   H.add("tidligt"); // early
	   H.add("tilbagegang"); // regression
	   H.add("tilbragt"); // spent
	   H.add("tilbragte"); // spent
	   H.add("tilbød"); // offered
	   H.add("tildeltes"); // tildeltes
	   H.add("tilflugt"); // tilflugt
	   H.add("tilføjer"); // adds
	   H.add("tilhører"); // belongs
	   H.add("tilhørte"); // belonged
	   H.add("tilknyttet"); // linked
	   H.add("tillegg"); // additional
	   H.add("tillod"); // allowed
	   H.add("tilmen"); // Tilmen
	   H.add("tilpasning"); // adaptation
	   H.add("tilskrives"); // are attributed
	   H.add("tit");
	   H.add("titel"); // title
	   H.add("tjeld");
	   H.add("tjenestemandsstilling"); // civil service position
	   H.add("tjønneberget"); // tjønneberget
	   H.add("toldunion"); // customs union
	   H.add("tolv"); // twelve
	   H.add("tomrum"); // empty space
	   H.add("topografisk"); // Topographic
	   H.add("torsdag"); // thursday
	   H.add("tosidede"); // dual-sided
	   H.add("tovinger");
	   H.add("toårig"); // toårig
	   H.add("traditioner"); // traditions
	   H.add("traditionerne"); // The traditions
	   H.add("transportert");
	   H.add("travlhed"); // busy
	   H.add("travlt"); // busy
	   H.add("tredje"); // third
	   H.add("tredjedeler"); // tredjedeler
	   H.add("tredjestørste"); // third largest
	   H.add("tredoblede"); // tredoblede
	   H.add("trevler"); // trevler
	   H.add("trinnet"); // steps
	   H.add("tristein"); // tristein
	   H.add("triumfbuer"); // triumphal arches
	   H.add("trnc"); // trnc
	   H.add("troede"); // thought
	   H.add("troet");
	   H.add("troppestyrker"); // troop Strength
	   H.add("truede"); // threatened
	   H.add("truer"); // threatening
	   H.add("truman"); // truman
	   H.add("truslen"); // the threat
	   H.add("trusler"); // threats
	   H.add("trussel"); // threat
	   H.add("tråd"); // wire
	   H.add("træer"); // Trees
	   H.add("trækker"); // draws
	   H.add("trængte"); // needed
	   H.add("trøst"); // comfort
	   H.add("trøstede");
	   H.add("tunge"); // tongues
	   H.add("turde"); // dared
	   H.add("turen");
	   H.add("turisme"); // turisme
	   H.add("tusindvis"); // thousands
	   H.add("tvang"); // coercion
	   H.add("tvangsauktion"); // forced auction
	   H.add("tvunget"); // forced
	   H.add("tværs");
	   H.add("tydelige"); // clear
	   H.add("tydligere"); // clearer
	   H.add("tyndere"); // thinner
	   H.add("tyngdepunkt"); // center of gravity
	   H.add("typer"); // types
	   H.add("typisk"); // typical
	   H.add("tyren"); // the bull
	   H.add("tyrkere"); // Turks
	   H.add("tyrkerne"); // the Turks
	   H.add("tyrkernes"); // of the Turks
	   H.add("tyrkiets"); // Turkey’s
	   H.add("tyrkisk"); // Turkish
	   H.add("tyskere"); // Germans
	   H.add("tysklands"); // Germany’s
	   H.add("tåge"); // fog
	   H.add("tågen"); // The fog
	   H.add("tålmodigheden"); // patience
	   H.add("tårnet"); // The tower
	   H.add("tårnets"); // the tower’s
	   H.add("tæt"); // dense
	   H.add("tætte");
	   H.add("tøj");
	   H.add("tønsbergfjorden"); // tønsbergfjorden
	   H.add("tønsbergregionen"); // tønsbergregionen
	   H.add("türcken"); // türcken
	   H.add("türkenbüchlein"); // türkenbüchlein
	   H.add("uafhængighedskrig"); // independence war
	   H.add("uafhængigt"); // independent
	   H.add("uangribeligt"); // impregnable
	   H.add("uanset"); // regardless
	   H.add("ubalancerede"); // unbalanced
	   H.add("udbrud"); // Eruption
	   H.add("uddannelse"); // Education
	   H.add("uddannelsessted"); // educational location
	   H.add("udelukkende"); // exclusively
	   H.add("udfyldte"); // filled
	   H.add("udfærdiger"); // makes
	   H.add("udførtes"); // udførtes
	   H.add("udgav"); // published
	   H.add("udgivet"); // released
	   H.add("udkanten"); // In the outskirts
	   H.add("udløb"); // expired
	   H.add("udløste"); // udløste
	   H.add("udmærket");
	   H.add("udover"); // over and above
	   H.add("udsendelsen"); // broadcast
	   H.add("udsigten"); // the view
	   H.add("udsmykke"); // udsmykke
	   H.add("udsnit"); // udsnit
	   H.add("udsprang"); // udsprang
	   H.add("udspring"); // udspring
	   H.add("udstyre"); // udstyre
	   H.add("udstødte"); // rejected
	   H.add("udsættes"); // is delayed
	   H.add("udtrykte"); // expressed
	   H.add("udvalg"); // selection
	   H.add("udvidelse"); // expansion
	   H.add("udvikle"); // Evolve
	   H.add("udvikler"); // evolves
	   H.add("udviklet"); // developed
	   H.add("udviser"); // shows
	   H.add("udøvede"); // exercised
	   H.add("ufaglærte"); // Unskilled
	   H.add("ufølsom"); // tactless
	   H.add("uge"); // week
	   H.add("uhse"); // uhse
	   H.add("uhyre"); // huge
	   H.add("ulandes"); // poor countries’
	   H.add("ulbo"); // ulbo
	   H.add("uligheder"); // inequalities
	   H.add("ulmede");
	   H.add("ulykkeligt"); // unfortunately
	   H.add("umiddelbart"); // immediately
	   H.add("und"); // and
	   H.add("underbygger"); // back up
	   H.add("undergang"); // downturn
	   H.add("underskrevet"); // signed
	   H.add("understøtte");
	   H.add("understøttelse");
	   H.add("undertrykke"); // suppress
	   H.add("undskyldning"); // excuse
	   H.add("undskyldte"); // apologized
	   H.add("ungarske"); // Hungarian
	   H.add("unge"); // Young
	   H.add("unik"); // unique
	   H.add("unitar"); // Unitarian
	   H.add("universitetsbibliotek"); // university library
	   H.add("universum"); // the universe
	   H.add("uroen"); // uroen
	   H.add("usedvanlig");
	   H.add("ustablilitet");
	   H.add("usædvanligt"); // unusual
	   H.add("ut");
	   H.add("uten");
	   H.add("utfartssteder");
	   H.add("utilfredshed"); // discontent
	   H.add("utmarksområdet"); // the outdoor area
	   H.add("utro"); // unfaithful
	   H.add("utsatt"); // postponed
	   H.add("uven");
	   H.add("valgt"); // chosen
	   H.add("valgte"); // elected
	   H.add("vandfarve"); // watercolor
	   H.add("vandre"); // vandre
	   H.add("vanlige");
	   H.add("vann"); // water
	   H.add("vannfallet"); // the waterfall
	   H.add("varierende"); // varying
	   H.add("vedkender"); // acknowledges
	   H.add("vedkommende"); // the person
	   H.add("vedlagde"); // enclosed
	   H.add("vedtok"); // decided
	   H.add("vegetasjon"); // vegetation
	   H.add("vel"); // Well
	   H.add("velfærdsforskeren"); // welfare researcher
	   H.add("velkomne"); // welcome
	   H.add("velstand"); // affluence
	   H.add("vende"); // turn
	   H.add("vender"); // turns
	   H.add("vendte"); // turned
	   H.add("venedig"); // Venice
	   H.add("veninde"); // friend
	   H.add("vennen"); // the friend
	   H.add("venner"); // friends
	   H.add("venstre"); // left
	   H.add("verantius"); // verantius
	   H.add("verdensfreden"); // world peace
	   H.add("verdensomspændende"); // world spanning
	   H.add("verdslig"); // worldly
	   H.add("vernskog"); // vernskog
	   H.add("versailles"); // Versailles
	   H.add("vesteuropæiske"); // Western European
	   H.add("vestsida"); // The West side
	   H.add("vestsjællands"); // of West-Sjælland
	   H.add("veteraner"); // veterans
	   H.add("viden"); // knowledge
	   H.add("videoen"); // The video
	   H.add("vidne"); // witness
	   H.add("vidt"); // far
	   H.add("vigtig"); // important
	   H.add("vigtige"); // Important
	   H.add("vigtigste"); // main
	   H.add("vikariat");
	   H.add("vilje"); // will
	   H.add("vinbrønde");
	   H.add("vinde");
	   H.add("vinduer"); // Windows
	   H.add("vinkel"); // angle
	   H.add("vinterkvarter"); // winter quarters
	   H.add("vippefyret");
	   H.add("virke"); // work
	   H.add("virkning"); // effect
	   H.add("virksomme"); // effective
	   H.add("vist"); // certainly
	   H.add("visuel"); // visual
	   H.add("vko"); // vko
	   H.add("voisin"); // voisin
	   H.add("voksede"); // grew
	   H.add("voksende"); // growing
	   H.add("vokset"); // grown
	   H.add("voldshandlinger"); // violence
	   H.add("vom"); // from the
	   H.add("vor"); // our
	   H.add("vordingborg"); // vordingborg
	   // The final "ć" is one precomposed character in this entry. A key that spells it as "c"
	   // followed by a combining accent is a different string unless the caller normalises the
	   // text to the same form.
	   H.add("vrančić");
	   H.add("vrimler"); // vrimler
	   H.add("vugge"); // cradle
	   H.add("vurderer"); // considered
	   H.add("våben");
	   H.add("våbenhvile"); // truce
	   H.add("våbenskjoldet"); // crest
	   H.add("våtmarker"); // wetlands
	   H.add("våtmarksbiotoper"); // wetland biotopes
	   H.add("våtmarksområdet"); // wetland area
	   H.add("vægtstang"); // barbell
	   H.add("vækst");
	   H.add("vælgerforening"); // voters Association
	   H.add("væltede"); // toppled
	   H.add("værdig"); // worthy
	   H.add("værft"); // Wharf
	   H.add("værk");
	   H.add("værket"); // The work
	   H.add("vært"); // host
	   H.add("værtsskabet"); // The hosting
	   H.add("væsentlig"); // essential
	   H.add("væsentlige"); // essential
	   H.add("væsentligste"); // most important
	   H.add("væsentligt"); // significant
	   H.add("weimar"); // weimar
	   H.add("wessel"); // wessel
	   H.add("willems"); // willems
	   H.add("wouters"); // wouters
	   H.add("yabghu"); // yabghu
	   H.add("yde"); // provide
	   H.add("yderste"); // yderste
	   H.add("ydes"); // serve
	   H.add("ydmyge"); // humble
	   H.add("ydre"); // external
	   H.add("zay"); // zay
	   // Single-letter entries like this one match any token that is exactly that letter, so
	   // one-character tokens still need the set lookup rather than being skipped by length.
	   H.add("å"); // to
	   H.add("åbent"); // open
	   H.add("åpne"); // open
	   H.add("åpnet"); // open
	   H.add("årigt"); // year-old
	   H.add("årlig"); // annual
	   H.add("årsag"); // reason
	   H.add("årsager"); // causes
	   H.add("årsrapport"); // annual report
	   H.add("årtier"); // decades
	   H.add("ægteskab"); // marriage
	   H.add("ældre"); // elderly
	   H.add("ændre"); // change
	   H.add("ændrede"); // changed
	   H.add("æresstilling");
	   H.add("ærfugl"); // ærfugl
	   H.add("ærkehertug"); // arch-duke
	   H.add("én"); // one
	   H.add("ét"); // a
	   H.add("ødelægge");
	   H.add("øen"); // The island
	   H.add("øens"); // Of the island
	   H.add("øget"); // increased
	   H.add("øje"); // eye
	   H.add("økonomer"); // economists
	   H.add("økonomi"); // economy
	   H.add("ønsket"); // wish
	   H.add("øresundstolden");
	   H.add("østasien"); // East Asia
	   H.add("østersøen"); // the Baltic Sea
	   H.add("østromernes"); // of the Eastern Romans
	   H.add("øvrigt"); // otherwise
	   H.add("øykommune");
	  }

}
