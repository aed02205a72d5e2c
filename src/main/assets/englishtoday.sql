-- Made-up course data for englishtoday.db. The shipped asset has header byte 13 raised by 3 and byte 55 by 7; gitari/grall lower them when they copy it.
CREATE TABLE Tblgi (IDu INTEGER PRIMARY KEY, Level INTEGER, Lesson INTEGER, Word TEXT, wordSer TEXT, Wmean TEXT, adrWd TEXT, TimNow INTEGER DEFAULT 1, degree INTEGER DEFAULT 0, Wigety INTEGER DEFAULT 0);
CREATE TABLE TblGW (IDvid INTEGER PRIMARY KEY, levy INTEGER, lessy INTEGER, boodgr INTEGER DEFAULT 1, ticgr INTEGER DEFAULT 0, Title TEXT, graSer TEXT, gramtn TEXT, jayegram TEXT);
CREATE TABLE tblfriends (uid INTEGER PRIMARY KEY, seasonInt INTEGER, episodInt INTEGER, namVideo TEXT DEFAULT 'a', namPic TEXT DEFAULT 'a', faSubtly TEXT DEFAULT 'a', enSubtly TEXT DEFAULT 'a', lastTime INTEGER DEFAULT 0, ticSeryl INTEGER DEFAULT 0);
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (1, 1, 1, 'make@meɪk@ساختن', 'make@meɪk@ساختن', 'ساختن،âïñðøñدرستâïñðøñکردن،âïñðøñوادارâïñðøñکردن', 'Level 1 - Lesson 1');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (2, 1, 1, 'man@mæn@مرد', 'man@mæn@مرد', 'a', 'Level 1 - Lesson 1');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (3, 1, 1, 'map@mæp@نقشه', 'map@mæp@نقشه', 'a', 'Level 1 - Lesson 1');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (4, 1, 1, 'mango@ˈmæŋɡoʊ@انبه', 'mango@ˈmæŋɡoʊ@انبه', 'a', 'Level 1 - Lesson 1');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (5, 1, 1, 'apple@ˈæpəl@سیب', 'apple@ˈæpəl@سیب', 'a', 'Level 1 - Lesson 1');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (6, 1, 2, 'market@ˈmɑːrkɪt@بازار', 'market@ˈmɑːrkɪt@بازار', 'a', 'Level 1 - Lesson 2');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (7, 1, 2, 'match@mætʃ@مسابقه', 'match@mætʃ@مسابقه', 'مسابقه،âïñðøñکبریت،âïñðøñجورâïñðøñبودن', 'Level 1 - Lesson 2');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (8, 1, 2, 'matter@ˈmætər@موضوع', 'matter@ˈmætər@موضوع', 'a', 'Level 1 - Lesson 2');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (9, 1, 2, 'maybe@ˈmeɪbi@شاید', 'maybe@ˈmeɪbi@شاید', 'a', 'Level 1 - Lesson 2');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (10, 1, 2, 'book@bʊk@کتاب', 'book@bʊk@کتاب', 'a', 'Level 1 - Lesson 2');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (11, 2, 1, 'magic@ˈmædʒɪk@جادو', 'magic@ˈmædʒɪk@جادو', 'a', 'Level 2 - Lesson 1');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (12, 2, 1, 'mail@meɪl@نامه', 'mail@meɪl@نامه', 'a', 'Level 2 - Lesson 1');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (13, 2, 1, 'main@meɪn@اصلی', 'main@meɪn@اصلی', 'a', 'Level 2 - Lesson 1');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (14, 2, 1, 'manage@ˈmænɪdʒ@مدیریتâïñðøñکردن', 'manage@ˈmænɪdʒ@مدیریتâïñðøñکردن', 'a', 'Level 2 - Lesson 1');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (15, 2, 2, 'march@mɑːrtʃ@راهپیمایی', 'march@mɑːrtʃ@راهپیمایی', 'a', 'Level 2 - Lesson 2');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (16, 2, 2, 'mask@mæsk@ماسک', 'mask@mæsk@ماسک', 'a', 'Level 2 - Lesson 2');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (17, 2, 2, 'master@ˈmæstər@استاد', 'master@ˈmæstər@استاد', 'a', 'Level 2 - Lesson 2');
INSERT INTO Tblgi (IDu, Level, Lesson, Word, wordSer, Wmean, adrWd) VALUES (18, 2, 2, 'many@ˈmeni@زیاد', 'many@ˈmeni@زیاد', 'a', 'Level 2 - Lesson 2');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (1, 1, 1, 'Subjectâïñðøñpronounsâïñðøñ-âïñðøñضمایرâïñðøñفاعلی', 'grammarâïñðøñpronounâïñðøñsubject', 'ضمایرâïñðøñفاعلیâïñðøñپیشâïñðøñازâïñðøñفعلâïñðøñمیâïñðøñآیند.
{Bblu}I{Bblu}âïñðøñamâïñðøñaâïñðøñstudent.
{Bblu}She{Bblu}âïñðøñisâïñðøñaâïñðøñteacher.', 'Level 1 - Lesson 1');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (2, 1, 1, 'Theâïñðøñverbâïñðøñtoâïñðøñbeâïñðøñ-âïñðøñفعلâïñðøñبودن', 'grammarâïñðøñverbâïñðøñbeâïñðøñamâïñðøñisâïñðøñare', 'am,âïñðøñis,âïñðøñare
{gre}Iâïñðøñamâïñðøñhappy.{gre}
{gre}Theyâïñðøñareâïñðøñatâïñðøñhome.{gre}', 'Level 1 - Lesson 1');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (3, 1, 1, 'Articlesâïñðøñaâïñðøñandâïñðøñanâïñðøñ-âïñðøñحروفâïñðøñتعریف', 'grammarâïñðøñarticleâïñðøñaâïñðøñan', 'پیشâïñðøñازâïñðøñصدایâïñðøñبیâïñðøñصداâïñðøñaâïñðøñوâïñðøñپیشâïñðøñازâïñðøñصدایâïñðøñصدادارâïñðøñan.
{org}aâïñðøñbook{org},âïñðøñ{org}anâïñðøñapple{org}', 'Level 1 - Lesson 1');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (4, 1, 1, 'Imperatives:âïñðøñmake,âïñðøñtake,âïñðøñgoâïñðøñ-âïñðøñجملهâïñðøñامری', 'grammarâïñðøñimperativeâïñðøñcommand', 'فعلâïñðøñسادهâïñðøñدرâïñðøñابتدایâïñðøñجمله.
{Byel}Makeâïñðøñtea.{Byel}
{Byel}Goâïñðøñhome.{Byel}', 'Level 1 - Lesson 1');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (5, 1, 2, 'Pluralâïñðøñnounsâïñðøñ-âïñðøñاسمâïñðøñجمع', 'grammarâïñðøñpluralâïñðøñnounâïñðøñsâïñðøñes', '{red}bookâïñðøñ-âïñðøñbooks{red}
{red}boxâïñðøñ-âïñðøñboxes{red}
{grey}manâïñðøñ-âïñðøñmen{grey}', 'Level 1 - Lesson 2');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (6, 1, 2, 'Thisâïñðøñandâïñðøñthatâïñðøñ-âïñðøñاینâïñðøñوâïñðøñآن', 'grammarâïñðøñdemonstrativeâïñðøñthisâïñðøñthat', '{Bgre}This{Bgre}âïñðøñisâïñðøñmyâïñðøñmap.
{Bgre}That{Bgre}âïñðøñisâïñðøñyourâïñðøñmarket.', 'Level 1 - Lesson 2');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (7, 1, 2, 'Possessiveâïñðøñadjectives:âïñðøñmy,âïñðøñyourâïñðøñ-âïñðøñصفاتâïñðøñملکی', 'grammarâïñðøñpossessiveâïñðøñmyâïñðøñyourâïñðøñhisâïñðøñher', '{blu}my{blu}âïñðøñbook,âïñðøñ{blu}your{blu}âïñðøñbag,âïñðøñ{blu}her{blu}âïñðøñname', 'Level 1 - Lesson 2');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (8, 2, 1, 'Presentâïñðøñsimpleâïñðøñ-âïñðøñحالâïñðøñساده', 'grammarâïñðøñpresentâïñðøñsimpleâïñðøñtense', '{Bpur}Heâïñðøñplaysâïñðøñfootballâïñðøñeveryâïñðøñday.{Bpur}
{f08}سومâïñðøñشخصâïñðøñمفردâïñðøñsâïñðøñمیâïñðøñگیرد.{f08}', 'Level 2 - Lesson 1');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (9, 2, 1, 'Manyâïñðøñandâïñðøñmuchâïñðøñ-âïñðøñتعدادâïñðøñوâïñðøñمقدار', 'grammarâïñðøñmanyâïñðøñmuchâïñðøñquantity', 'manyâïñðøñبرایâïñðøñاسمâïñðøñقابلâïñðøñشمارشâïñðøñوâïñðøñmuchâïñðøñبرایâïñðøñغیرâïñðøñقابلâïñðøñشمارش.
{gre}manyâïñðøñapples{gre},âïñðøñ{gre}muchâïñðøñwater{gre}', 'Level 2 - Lesson 1');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (10, 2, 1, 'Mayâïñðøñandâïñðøñmightâïñðøñ-âïñðøñاحتمال', 'grammarâïñðøñmodalâïñðøñmayâïñðøñmight', '{Bgrey}Itâïñðøñmayâïñðøñrainâïñðøñtoday.{Bgrey}
{Bgrey}Sheâïñðøñmightâïñðøñcome.{Bgrey}', 'Level 2 - Lesson 1');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (11, 2, 2, 'Presentâïñðøñcontinuousâïñðøñ-âïñðøñحالâïñðøñاستمراری', 'grammarâïñðøñpresentâïñðøñcontinuousâïñðøñing', 'am,âïñðøñis,âïñðøñareâïñðøñ+âïñðøñing
{Bblu}Iâïñðøñamâïñðøñreadingâïñðøñnow.{Bblu}', 'Level 2 - Lesson 2');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (12, 2, 2, 'Makingâïñðøñquestionsâïñðøñ-âïñðøñساختنâïñðøñجملهâïñðøñسوالی', 'grammarâïñðøñquestionâïñðøñdoâïñðøñdoes', '{org}Doâïñðøñyouâïñðøñlikeâïñðøñmango?{org}
{org}Isâïñðøñsheâïñðøñaâïñðøñteacher?{org}', 'Level 2 - Lesson 2');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (13, 2, 2, 'Comparatives:âïñðøñmoreâïñðøñthanâïñðøñ-âïñðøñصفتâïñðøñتفضیلی', 'grammarâïñðøñcomparativeâïñðøñmoreâïñðøñthanâïñðøñer', '{red}biggerâïñðøñthan{red},âïñðøñ{red}moreâïñðøñbeautifulâïñðøñthan{red}', 'Level 2 - Lesson 2');
-- one topic for each other lesson the hub offers
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (101, 1, 3, 'Prepositionsâïñðøñofâïñðøñplace:âïñðøñin,âïñðøñon,âïñðøñatâïñðøñ-âïñðøñحروفâïñðøñاضافهâïñðøñمکان', 'grammarâïñðøñprepositionâïñðøñinâïñðøñonâïñðøñat', '{blu}in{blu}âïñðøñtheâïñðøñbox,âïñðøñ{blu}on{blu}âïñðøñtheâïñðøñtable,âïñðøñ{blu}at{blu}âïñðøñhome', 'Level 1 - Lesson 3');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (102, 1, 4, 'Thereâïñðøñisâïñðøñandâïñðøñthereâïñðøñareâïñðøñ-âïñðøñوجودâïñðøñداشتن', 'grammarâïñðøñthereâïñðøñisâïñðøñare', '{gre}Thereâïñðøñisâïñðøñaâïñðøñmap.{gre}
{gre}Thereâïñðøñareâïñðøñtwoâïñðøñbooks.{gre}', 'Level 1 - Lesson 4');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (103, 2, 3, 'Pastâïñðøñofâïñðøñbe:âïñðøñwas,âïñðøñwereâïñðøñ-âïñðøñگذشتهâïñðøñفعلâïñðøñبودن', 'grammarâïñðøñpastâïñðøñwasâïñðøñwere', '{org}Iâïñðøñwasâïñðøñatâïñðøñhome.{org}
{org}Theyâïñðøñwereâïñðøñhappy.{org}', 'Level 2 - Lesson 3');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (104, 2, 4, 'Canâïñðøñandâïñðøñcannotâïñðøñ-âïñðøñتوانستن', 'grammarâïñðøñmodalâïñðøñcanâïñðøñcannot', '{Bblu}Sheâïñðøñcanâïñðøñswim.{Bblu}
{Bblu}Iâïñðøñcannotâïñðøñdrive.{Bblu}', 'Level 2 - Lesson 4');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (105, 3, 1, 'Pastâïñðøñsimple:âïñðøñregularâïñðøñverbsâïñðøñ-âïñðøñگذشتهâïñðøñساده', 'grammarâïñðøñpastâïñðøñsimpleâïñðøñed', '{red}playâïñðøñ-âïñðøñplayed{red}
{red}workâïñðøñ-âïñðøñworked{red}', 'Level 3 - Lesson 1');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (106, 3, 2, 'Objectâïñðøñpronounsâïñðøñ-âïñðøñضمایرâïñðøñمفعولی', 'grammarâïñðøñpronounâïñðøñobjectâïñðøñmeâïñðøñhimâïñðøñher', 'Callâïñðøñ{blu}me{blu}.âïñðøñHelpâïñðøñ{blu}them{blu}.', 'Level 3 - Lesson 2');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (107, 3, 3, 'Countableâïñðøñandâïñðøñuncountableâïñðøñnounsâïñðøñ-âïñðøñاسمâïñðøñشمارشâïñðøñپذیر', 'grammarâïñðøñcountableâïñðøñuncountableâïñðøñnoun', '{gre}anâïñðøñapple{gre},âïñðøñ{gre}someâïñðøñwater{gre}', 'Level 3 - Lesson 3');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (108, 3, 4, 'Goingâïñðøñtoâïñðøñforâïñðøñplansâïñðøñ-âïñðøñبرنامهâïñðøñآینده', 'grammarâïñðøñfutureâïñðøñgoingâïñðøñto', '{Byel}Iâïñðøñamâïñðøñgoingâïñðøñtoâïñðøñtravel.{Byel}', 'Level 3 - Lesson 4');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (109, 4, 1, 'Presentâïñðøñperfectâïñðøñ-âïñðøñحالâïñðøñکامل', 'grammarâïñðøñpresentâïñðøñperfectâïñðøñhaveâïñðøñhas', '{Bpur}Iâïñðøñhaveâïñðøñseenâïñðøñthisâïñðøñfilm.{Bpur}', 'Level 4 - Lesson 1');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (110, 4, 2, 'Adverbsâïñðøñofâïñðøñfrequencyâïñðøñ-âïñðøñقیدهایâïñðøñتکرار', 'grammarâïñðøñadverbâïñðøñalwaysâïñðøñoftenâïñðøñnever', 'Sheâïñðøñ{org}always{org}âïñðøñwalks.âïñðøñHeâïñðøñ{org}never{org}âïñðøñruns.', 'Level 4 - Lesson 2');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (111, 4, 3, 'Superlatives:âïñðøñtheâïñðøñmostâïñðøñ-âïñðøñصفتâïñðøñعالی', 'grammarâïñðøñsuperlativeâïñðøñmostâïñðøñest', 'theâïñðøñ{red}biggest{red},âïñðøñtheâïñðøñ{red}mostâïñðøñbeautiful{red}', 'Level 4 - Lesson 3');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (112, 4, 4, 'Willâïñðøñforâïñðøñpredictionsâïñðøñ-âïñðøñپیشâïñðøñبینی', 'grammarâïñðøñfutureâïñðøñwillâïñðøñprediction', '{Bgre}Itâïñðøñwillâïñðøñrainâïñðøñtomorrow.{Bgre}', 'Level 4 - Lesson 4');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (113, 4, 5, 'Mustâïñðøñandâïñðøñhaveâïñðøñtoâïñðøñ-âïñðøñاجبار', 'grammarâïñðøñmodalâïñðøñmustâïñðøñhaveâïñðøñto', '{blu}Youâïñðøñmustâïñðøñstop.{blu}
{blu}Iâïñðøñhaveâïñðøñtoâïñðøñwork.{blu}', 'Level 4 - Lesson 5');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (114, 5, 1, 'Pastâïñðøñcontinuousâïñðøñ-âïñðøñگذشتهâïñðøñاستمراری', 'grammarâïñðøñpastâïñðøñcontinuousâïñðøñwasâïñðøñing', '{gre}Iâïñðøñwasâïñðøñreading.{gre}', 'Level 5 - Lesson 1');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (115, 5, 2, 'Firstâïñðøñconditionalâïñðøñ-âïñðøñشرطیâïñðøñنوعâïñðøñاول', 'grammarâïñðøñconditionalâïñðøñfirstâïñðøñifâïñðøñwill', '{Bblu}Ifâïñðøñitâïñðøñrains,âïñðøñIâïñðøñwillâïñðøñstay.{Bblu}', 'Level 5 - Lesson 2');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (116, 5, 3, 'Relativeâïñðøñclauses:âïñðøñwho,âïñðøñwhichâïñðøñ-âïñðøñجملهâïñðøñموصولی', 'grammarâïñðøñrelativeâïñðøñwhoâïñðøñwhich', 'Theâïñðøñmanâïñðøñ{org}who{org}âïñðøñcalled.âïñðøñTheâïñðøñbookâïñðøñ{org}which{org}âïñðøñIâïñðøñread.', 'Level 5 - Lesson 3');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (117, 5, 4, 'Usedâïñðøñtoâïñðøñ-âïñðøñعادتâïñðøñگذشته', 'grammarâïñðøñusedâïñðøñtoâïñðøñpastâïñðøñhabit', '{Bgrey}Iâïñðøñusedâïñðøñtoâïñðøñplayâïñðøñfootball.{Bgrey}', 'Level 5 - Lesson 4');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (118, 5, 5, 'Passiveâïñðøñvoiceâïñðøñ-âïñðøñجملهâïñðøñمجهول', 'grammarâïñðøñpassiveâïñðøñvoice', '{red}Theâïñðøñletterâïñðøñisâïñðøñwritten.{red}', 'Level 5 - Lesson 5');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (119, 6, 1, 'Secondâïñðøñconditionalâïñðøñ-âïñðøñشرطیâïñðøñنوعâïñðøñدوم', 'grammarâïñðøñconditionalâïñðøñsecondâïñðøñifâïñðøñwould', '{Byel}IfâïñðøñIâïñðøñhadâïñðøñtime,âïñðøñIâïñðøñwouldâïñðøñgo.{Byel}', 'Level 6 - Lesson 1');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (120, 6, 2, 'Reportedâïñðøñspeechâïñðøñ-âïñðøñنقلâïñðøñقولâïñðøñغیرمستقیم', 'grammarâïñðøñreportedâïñðøñspeechâïñðøñsaid', '{blu}Sheâïñðøñsaidâïñðøñsheâïñðøñwasâïñðøñtired.{blu}', 'Level 6 - Lesson 2');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (121, 6, 3, 'Gerundsâïñðøñandâïñðøñinfinitivesâïñðøñ-âïñðøñمصدرâïñðøñوâïñðøñاسمâïñðøñمصدر', 'grammarâïñðøñgerundâïñðøñinfinitive', 'Iâïñðøñenjoyâïñðøñ{gre}reading{gre}.âïñðøñIâïñðøñwantâïñðøñ{gre}toâïñðøñread{gre}.', 'Level 6 - Lesson 3');
INSERT INTO TblGW (IDvid, levy, lessy, Title, graSer, gramtn, jayegram) VALUES (122, 6, 4, 'Pastâïñðøñperfectâïñðøñ-âïñðøñگذشتهâïñðøñکامل', 'grammarâïñðøñpastâïñðøñperfectâïñðøñhad', '{Bpur}Iâïñðøñhadâïñðøñeatenâïñðøñbeforeâïñðøñheâïñðøñcame.{Bpur}', 'Level 6 - Lesson 4');
INSERT INTO tblfriends (uid, seasonInt, episodInt) VALUES (1, 0, 0);
INSERT INTO tblfriends (uid, seasonInt, episodInt) VALUES (2, 0, 1);
INSERT INTO tblfriends (uid, seasonInt, episodInt) VALUES (3, 0, 2);
INSERT INTO tblfriends (uid, seasonInt, episodInt) VALUES (4, 1, 0);
