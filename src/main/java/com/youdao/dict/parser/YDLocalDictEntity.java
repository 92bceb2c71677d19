/*
 * Holds one dictionary lookup result and builds it from JSON text. `parseFromJSON` tries layouts
 * in a fixed order: a flat "trs" list for some type codes, then a "word" array with phonetics and
 * nested translations, then a "word" object with head or sense data. Any parse failure leaves an
 * entity holding only the word. `getTransArray` flattens the nested translation arrays and is
 * shared with `getTrans`. The phonetic type code is picked from markers inside the speech strings.
 * All fields are public and mutable.
 */
package com.youdao.dict.parser;

import dict.common.util.base.text.TextUtils2;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YDLocalDictEntity implements Serializable
{
    public String word = null;
    public String phonetic = null;
    public String phoneticUK = null;
    public String phoneticUS = null;

    /**
     * Holds one of the PTYPE_* codes, or null when no speech data matched.
     */
    public String phoneticType = null;
    /**
     * Starts as true; no shown code changes it.
     */
    public Boolean pronoucer = true;

    public int studyType;

    /**
     * Keeps the parsed root object, set only when the full "word" array path succeeds.
     */
    public JSONObject json = null;
    public ArrayList<String> translations = new ArrayList<String>();;
    public ArrayList<String> synonyms = new ArrayList<String>(1);;
    public ArrayList<WordForm> wordForms = new ArrayList<WordForm>();

    public static final String PTYPE_TTS = "0";
    public static final String PTYPE_US = "2";
    public static final String PTYPE_US_A = "2A";
    public static final String PTYPE_US_B = "2B";
    public static final String PTYPE_UK = "1";
    public static final String PTYPE_UK_US = "3";
    public static final String PTYPE_UK_US_A = "3A";
    public static final String PTYPE_UK_US_B = "3B";

    /**
     * Chinese labels for word-form kinds: comparative, noun, third person singular, present
     * participle, plural, past tense, superlative and past participle.
     */
    public static final String[] WORD_FORM = {"比较级", "名词", "第三人称单数",
        "现在分词", "复数", "过去式", "最高级", "过去分词" };
    static final String beginReg = "{\"tr\":[{\"l\":{\"i\":[\"";
    static final String endReg = "\"]}}]}";

    public static class WordForm
    {
        public int formType;
        public String formText;
        public WordForm(int type, String text)
        {
            this.formType = type;
            this.formText = text;
        }
    }

    /**
     * Returns an entity with only `word` set and every other field at its default.
     */
    public static YDLocalDictEntity getEmptyEntity(String iWord)
    {
        YDLocalDictEntity entity = new YDLocalDictEntity();
        entity.word = iWord;
        return entity;
    }

    /**
     * Always returns a non-null entity with `word` set. Fields beyond that are filled only as far
     * as the chosen layout parsed.
     */
    public static YDLocalDictEntity parseFromJSON(String json, String word,
                                                  String type)
    {
        YDLocalDictEntity entity = new YDLocalDictEntity();
        entity.word = word;
        JSONObject jsonObj = null;
        JSONObject dict = null;
        try
        {
            // Text that is not a JSON object jumps to the outer catch, leaving only `word` set.
            jsonObj = new JSONObject(json);
            try
            {
                // A type containing "vi" or "hi" reads "trs"[j]."i" strings. If "trs" is absent,
                // `strs` is null and the resulting exception falls through to the "word" object
                // fallback below.
                if (type.contains("vi") || type.contains("hi"))
                {
                	ArrayList<String> trans = new ArrayList<String>();
                    JSONArray strs = jsonObj.optJSONArray("trs");
                    for (int j = 0; j < strs.length(); ++j)
                    {
                        JSONObject str = strs.optJSONObject(j);
                        trans.add(str.getString("i"));
                    }
                    entity.translations = trans;
                    return entity;
                }
                // When "word" is an object rather than an array, `optJSONArray` returns null and
                // `getJSONObject` throws, which routes control to the fallback.
                JSONArray arr = jsonObj.optJSONArray("word");
                dict = arr.getJSONObject(0);
            } catch (Exception e1)
            {
                // The fallback first tries "word"."head"."simple" strings, then the first "sense"
                // entry's first "phrList" item "jmsy". If both fail, the exception escapes to the
                // outer catch.
                JSONObject word2 = jsonObj.optJSONObject("word");
                JSONObject head = word2.optJSONObject("head");
                ArrayList<String> translations = new ArrayList<String>();
                try
                {
                    JSONArray simple = head.optJSONArray("simple");
                    for (int i1 = 0; i1 < simple.length(); ++i1)
                        translations.add(simple.getString(i1));
                } catch (Exception e2)
                {
                    JSONArray trans = word2.optJSONArray("sense");
                    trans = trans.optJSONObject(0).optJSONArray("phrList");
                    String vidio = trans.optJSONObject(0).optString("jmsy");
                    translations.add(vidio);
                }
                entity.translations = translations;
                return entity;
            }

            // `optString` yields "" for a missing key, so on this path `phonetic` is never null
            // and `isEmpty` then returns false even with no translations.
            entity.phonetic = dict.optString("phone");
            entity.phoneticUK = dict.optString("ukphone");
            entity.phoneticUS = dict.optString("usphone");

            // Translations are gathered across every element of "word", not only the first one
            // used for phonetics.
            entity.translations = getTransArray(jsonObj);
            entity.phoneticType = null;
            String usspeech = dict.optString("usspeech");
            String ukspeech = dict.optString("ukspeech");
            String speech = dict.optString("speech");
            // UK audio counts only when `ukspeech` contains "&type=1"; otherwise the US checks run
            // alone. For example, ukspeech "...&type=1" with usspeech "...&type=2" gives "3A".
            if (!TextUtils2.isEmpty(ukspeech) && ukspeech.contains("&type=1"))
            {
                // UK
                if (!TextUtils2.isEmpty(usspeech))
                {
                    // A US string with neither marker still yields plain UK, not a UK_US code.
                    if (usspeech.contains("&type=2"))
                    {
                        // UK_US_A
                        entity.phoneticType = YDLocalDictEntity.PTYPE_UK_US_A;
                    } else if (usspeech.contains("&type=3"))
                    {
                        // UK_US_B
                        entity.phoneticType = YDLocalDictEntity.PTYPE_UK_US_B;
                    } else
                    {
                        // UK only
                        entity.phoneticType = YDLocalDictEntity.PTYPE_UK;
                    }
                } else
                {
                    // UK only
                    entity.phoneticType = YDLocalDictEntity.PTYPE_UK;
                }
            } else if (!TextUtils2.isEmpty(usspeech))
            {
                if (usspeech.contains("&type=2"))
                {
                    // US_A
                    entity.phoneticType = YDLocalDictEntity.PTYPE_US_A;
                } else if (usspeech.contains("&type=3"))
                {
                    // US_B
                    entity.phoneticType = YDLocalDictEntity.PTYPE_US_B;
                } else
                {
                    // US only
                    entity.phoneticType = YDLocalDictEntity.PTYPE_US;
                }
            } else if (!TextUtils2.isEmpty(speech))
            {
                // tts
                entity.phoneticType = YDLocalDictEntity.PTYPE_TTS;
            }
            entity.json = jsonObj;
            return entity;
        } catch (Exception e)
        {
        }
        // Reached only when an exception ended parsing early.
        return entity;
    }

    /**
     * Walks word[i].trs[j].tr[k].l.i and adds one string per "tr" element. Any missing key stops
     * the walk, but strings already added are kept, so the result can be partial.
     */
    public static ArrayList<String> getTransArray(JSONObject jsonObj)
    {
    	ArrayList<String> tahnNumber = new ArrayList<String>();

        try
        {
            JSONArray words = jsonObj.getJSONArray("word");
            for (int i = 0; i < words.length(); i++)
            {
                JSONArray tranArr = words.getJSONObject(i)
                    .getJSONArray("trs");
                for (int j = 0; j < tranArr.length(); j++)
                {
                    JSONArray tr = tranArr.getJSONObject(j).getJSONArray("tr");

                    for (int k = 0; k < tr.length(); k++)
                    {
                        JSONArray str = tr.getJSONObject(k).getJSONObject(
                            "l").getJSONArray("i");
                        StringBuffer sb = new StringBuffer();

                        for (int h = 0; h < str.length(); h++)
                        {
                            Object objc = str.get(h);
                            // Each piece of "i" is joined directly with no spacing: plain strings
                            // and the "#text" of objects are kept, and other value types are
                            // skipped. So ["a", {"#text":"b"}, "c"] gives "abc".
                            if (objc instanceof String
                                && !TextUtils2.isEmpty((String) objc))
                            {
                                sb.append((String) objc);
                            } else if (objc instanceof JSONObject)
                            {
                                sb.append(((JSONObject) objc)
                                    .getString("#text"));
                            }
                        }

                        tahnNumber.add(sb.toString());
                    }

                }
            }
        } catch (Exception e)
        {
        }
        return tahnNumber;
    }

    /**
     * Joins translations with single spaces and no trailing space; a null list gives "".
     */
    public String getTranslations()
    {
        StringBuilder sb = new StringBuilder();
        if (translations != null){
            for (int i = 0; i < translations.size(); i++){
                String trans = translations.get(i);
                if (i == translations.size() - 1){
                    sb.append(trans);
                }
                else{
                    sb.append(trans).append(" ");
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * 查词结果是否为空
     */
    public boolean isEmpty()
    {
        // Counts as empty only when `phonetic` is null and both lists have no entries.
        return phonetic == null && translations.size() == 0
            && synonyms.size() == 0;
    }

    /**
     * Each translation is followed by a newline, the last one included; text that is not valid
     * JSON gives "".
     */
    public static String getTrans(String contents)
    {
        StringBuffer content = new StringBuffer();
        try
        {
            JSONObject jssobj = new JSONObject(contents);
            ArrayList<String> tahnNumber = getTransArray(jssobj);
            for (String i : tahnNumber)
            {
                content.append(i).append("\n");
            }
        } catch (JSONException e)
        {
        }
        return content.toString();
    }

    public static String getType(String word)
    {
        // Picks "ec" when the first character is below 256 (e.g. 'a' is 97) and "ce" otherwise. An
        // empty word throws StringIndexOutOfBoundsException.
        char fchar = word.charAt(0);
        if (fchar < 256)
        {
            return ("ec");
        } else
        {
            return ("ce");
        }
    }
}
