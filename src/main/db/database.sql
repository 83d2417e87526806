-- Source of src/main/assets/database.db, the sample library main_2 copies to the app's
-- files on first start. Rebuild from the repository root with:
--   rm -f src/main/assets/database.db && sqlite3 src/main/assets/database.db < src/main/db/database.sql
-- Three short books written for this project. Each book N has b<N>_pages (one row per page; id,
-- main_id and page all hold the page number) and b<N>_chapters (a chapter starts at its page).

CREATE TABLE booklist (id INTEGER PRIMARY KEY, id_show INTEGER, title TEXT, wid TEXT, fav INTEGER DEFAULT 0);
CREATE TABLE bookmark (id INTEGER PRIMARY KEY AUTOINCREMENT, idbook INTEGER, idpage INTEGER);
CREATE TABLE personalsetting (fonttype INTEGER, fontcolorQ TEXT, fontcolor TEXT, fontsize INTEGER, fontline INTEGER, displaytype TEXT, theme INTEGER);

INSERT INTO personalsetting VALUES (0, '-16777216', '#FAF3DA', 20, 26, '0', 1);

INSERT INTO booklist VALUES (1, 1, 'في صحبة الكتب', 'كلمات قصيرة عن القراءة وعاداتها', 0);
INSERT INTO booklist VALUES (2, 2, 'حديقة الصباح', 'دليل صغير لمن يبدأ حديقته الأولى', 1);
INSERT INTO booklist VALUES (3, 3, 'رحلة إلى البحر', 'يوم على الشاطئ بين الموج والصيادين', 0);

INSERT INTO bookmark (idbook, idpage) VALUES (1, 2);

CREATE TABLE b1_pages (id INTEGER PRIMARY KEY, main_id INTEGER, page INTEGER, _text TEXT, bid INTEGER);
CREATE TABLE b1_chapters (id INTEGER PRIMARY KEY, page INTEGER, title TEXT, bid INTEGER);
INSERT INTO b1_chapters VALUES (1, 1, 'لماذا نقرأ', 1);
INSERT INTO b1_chapters VALUES (2, 3, 'عادة القراءة', 1);
INSERT INTO b1_chapters VALUES (3, 5, 'مكتبة البيت', 1);
INSERT INTO b1_pages VALUES (1, 1, 1, 'القراءةُ نافذةٌ صغيرة نطلّ منها على عالمٍ واسع. حين نفتح كتابًا نترك مكاننا قليلًا ونسافر مع الكاتب إلى أماكن لم نرها من قبل.<br>وفي كل صفحة نجد فكرة جديدة تدعونا إلى التفكير.', 1);
INSERT INTO b1_pages VALUES (2, 2, 2, 'نقرأ لنفهم أنفسنا ونفهم الناس من حولنا. القصة الجيدة تعلّمنا الصبر، والكتاب النافع يفتح لنا أبواب العلم.<br>ومن قرأ كثيرًا صار حديثه أغنى وكلامه أوضح.', 1);
INSERT INTO b1_pages VALUES (3, 3, 3, 'عادة القراءة تبدأ بخطوة صغيرة: عشر دقائق كل يوم تكفي في البداية. اختر وقتًا هادئًا، في الصباح أو قبل النوم، وضع الهاتف بعيدًا.<br>ومع الأيام تصير الدقائق العشر ساعة دون أن تشعر.', 1);
INSERT INTO b1_pages VALUES (4, 4, 4, 'لا بأس أن تترك كتابًا لم يعجبك. ليست كل الكتب لكل القرّاء، والوقت أثمن من أن نضيّعه في صفحات لا تنفعنا.<br>ابحث عن الكتاب الذي يشدّك، وستجد أن القراءة صارت متعة لا واجبًا.', 1);
INSERT INTO b1_pages VALUES (5, 5, 5, 'مكتبة البيت لا تحتاج إلى غرفة كبيرة. رفّ واحد قرب النافذة يكفي لبداية جميلة.<br>ضع عليه الكتب التي تحبها، وأضف إليه كتابًا جديدًا كل شهر.', 1);
INSERT INTO b1_pages VALUES (6, 6, 6, 'اجعل للأطفال مكانًا في المكتبة، وكتبًا ملوّنة تناسب أعمارهم. الطفل الذي يرى أهله يقرؤون يحب الكتاب قبل أن يتعلم الحروف.<br>وهكذا تنتقل عادة القراءة من جيل إلى جيل.', 1);

CREATE TABLE b2_pages (id INTEGER PRIMARY KEY, main_id INTEGER, page INTEGER, _text TEXT, bid INTEGER);
CREATE TABLE b2_chapters (id INTEGER PRIMARY KEY, page INTEGER, title TEXT, bid INTEGER);
INSERT INTO b2_chapters VALUES (1, 1, 'البذور', 2);
INSERT INTO b2_chapters VALUES (2, 3, 'الماء والشمس', 2);
INSERT INTO b2_chapters VALUES (3, 4, 'أزهار الربيع', 2);
INSERT INTO b2_pages VALUES (1, 1, 1, 'كل حديقة تبدأ ببذرةٍ صغيرة. نضعها في التراب ونغطيها برفق، ثم ننتظر.<br>والانتظار جزء من عمل البستاني، فالنبات لا يستعجل.', 2);
INSERT INTO b2_pages VALUES (2, 2, 2, 'اختر البذور المناسبة للمكان والفصل. بعض النباتات تحب الظل، وبعضها لا يعيش إلا في الشمس.<br>واقرأ ما كُتب على كيس البذور قبل أن تزرعها.', 2);
INSERT INTO b2_pages VALUES (3, 3, 3, 'الماء والشمس صديقان للنبات. نسقي الحديقة في الصباح الباكر أو عند المساء، حين يكون الجو لطيفًا.<br>والماء الكثير يضرّ الجذور كما يضرّها العطش.', 2);
INSERT INTO b2_pages VALUES (4, 4, 4, 'في الربيع تتفتح الأزهار بألوان كثيرة: الأحمر والأصفر والأبيض. وتأتي النحلات لتجمع الرحيق وتنقل اللقاح من زهرة إلى زهرة.<br>فتصير الحديقة مكانًا حيًّا مليئًا بالحركة.', 2);
INSERT INTO b2_pages VALUES (5, 5, 5, 'اجلس في حديقتك قليلًا كل يوم. استمع إلى العصافير، وانظر إلى الأوراق وهي تتحرك مع الريح.<br>فالحديقة لا تطعمنا فقط، بل تعلّمنا الهدوء أيضًا.', 2);

CREATE TABLE b3_pages (id INTEGER PRIMARY KEY, main_id INTEGER, page INTEGER, _text TEXT, bid INTEGER);
CREATE TABLE b3_chapters (id INTEGER PRIMARY KEY, page INTEGER, title TEXT, bid INTEGER);
INSERT INTO b3_chapters VALUES (1, 1, 'الشاطئ', 3);
INSERT INTO b3_chapters VALUES (2, 3, 'الموج', 3);
INSERT INTO b3_chapters VALUES (3, 4, 'الصيادون', 3);
INSERT INTO b3_pages VALUES (1, 1, 1, 'وصلنا إلى الشاطئ في الصباح. كانت الرمال دافئة، والهواء يحمل رائحة الملح.<br>ركض الأطفال نحو الماء وهم يضحكون.', 3);
INSERT INTO b3_pages VALUES (2, 2, 2, 'على الشاطئ أصدافٌ صغيرة بألوان مختلفة. جمعنا بعضها في سلة، وتركنا الباقي في مكانه.<br>فالبحر يعطي الجميع، ومن الجميل أن نترك شيئًا لغيرنا.', 3);
INSERT INTO b3_pages VALUES (3, 3, 3, 'الموج لا يتوقف. يأتي عاليًا ثم يعود هادئًا، كأنه يتنفس.<br>وحين تشتد الريح يرتفع الموج، فنبقى قريبين من الشاطئ ونسمع نصيحة الحارس.', 3);
INSERT INTO b3_pages VALUES (4, 4, 4, 'في آخر النهار عاد الصيادون بقواربهم الصغيرة. كانت الشباك مليئة بالسمك، والنوارس تطير فوق القوارب.<br>وحدّثنا صياد عجوز عن البحر كما يحدّث صديقًا قديمًا.', 3);
INSERT INTO b3_pages VALUES (5, 5, 5, 'غابت الشمس خلف الماء، وتلوّن الأفق بالبرتقالي والوردي. جلسنا صامتين ننظر إلى البحر.<br>وفي طريق العودة وعدنا أنفسنا بأن نرجع إليه قريبًا.', 3);
