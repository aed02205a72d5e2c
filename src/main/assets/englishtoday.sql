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
INSERT INTO tblfriends (uid, seasonInt, episodInt) VALUES (1, 0, 0);
INSERT INTO tblfriends (uid, seasonInt, episodInt) VALUES (2, 0, 1);
INSERT INTO tblfriends (uid, seasonInt, episodInt) VALUES (3, 0, 2);
INSERT INTO tblfriends (uid, seasonInt, episodInt) VALUES (4, 1, 0);
