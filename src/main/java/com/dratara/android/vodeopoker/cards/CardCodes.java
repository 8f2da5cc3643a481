/*
 * Maps two-character card codes to card image resource ids and back again. Each code is a suit
 * letter (S, H, C or D) followed by a rank character (A, 2 to 9, T, J, Q, K), so all 52 codes are
 * exactly two characters long, which CardRankComparator depends on when it reads the second
 * character. Both maps are filled once in the static initializer when the class is first used, and
 * callers such as CardSlot read them directly.
 */
package com.dratara.android.vodeopoker.cards;

import com.dratara.android.vodeopoker.CardDrawables;
import java.util.HashMap;

public final class CardCodes {    
    /**
     * Code to drawable id; get returns null for a code not listed here, such as lowercase letters
     * or a three-character "S10".
     */
    public static HashMap<String,Integer> imageByCode;
    /**
     * Drawable id to code, the reverse of imageByCode; it holds one entry per distinct id, so it
     * matches imageByCode only if every CardDrawables value differs.
     */
    public static HashMap<Integer,String> codeByImage;
    
    static {
        // The maps are built in full here, before any caller can read them, since a static
        // initializer finishes before the class's fields are used from outside.
        imageByCode=new HashMap<String,Integer>();
        // Ids are boxed explicitly with Integer.valueOf to match the map's Integer value type; the
        // spades block runs from ace through king.
        imageByCode.put("SA",Integer.valueOf(CardDrawables.spadesAce));
        imageByCode.put("S2",Integer.valueOf(CardDrawables.spadesTwo));
        imageByCode.put("S3",Integer.valueOf(CardDrawables.spadesThree));
        imageByCode.put("S4",Integer.valueOf(CardDrawables.spadesFour));
        imageByCode.put("S5",Integer.valueOf(CardDrawables.spadesFive));
        imageByCode.put("S6",Integer.valueOf(CardDrawables.spadesSix));
        imageByCode.put("S7",Integer.valueOf(CardDrawables.spadesSeven));
        imageByCode.put("S8",Integer.valueOf(CardDrawables.spadesEight));
        imageByCode.put("S9",Integer.valueOf(CardDrawables.spadesNine));
        // Ten is written T rather than 10 so the code stays two characters.
        imageByCode.put("ST",Integer.valueOf(CardDrawables.spadesTen));
        imageByCode.put("SJ",Integer.valueOf(CardDrawables.spadesJack));
        imageByCode.put("SQ",Integer.valueOf(CardDrawables.spadesQueen));
        imageByCode.put("SK",Integer.valueOf(CardDrawables.spadesKing));
        // Hearts, same rank order and letters as spades.
        imageByCode.put("HA",Integer.valueOf(CardDrawables.heartsAce));
        imageByCode.put("H2",Integer.valueOf(CardDrawables.heartsTwo));
        imageByCode.put("H3",Integer.valueOf(CardDrawables.heartsThree));
        imageByCode.put("H4",Integer.valueOf(CardDrawables.heartsFour));
        imageByCode.put("H5",Integer.valueOf(CardDrawables.heartsFive));
        imageByCode.put("H6",Integer.valueOf(CardDrawables.heartsSix));
        imageByCode.put("H7",Integer.valueOf(CardDrawables.heartsSeven));
        imageByCode.put("H8",Integer.valueOf(CardDrawables.heartsEight));
        imageByCode.put("H9",Integer.valueOf(CardDrawables.heartsNine));
        imageByCode.put("HT",Integer.valueOf(CardDrawables.heartsTen));
        imageByCode.put("HJ",Integer.valueOf(CardDrawables.heartsJack));
        imageByCode.put("HQ",Integer.valueOf(CardDrawables.heartsQueen));
        imageByCode.put("HK",Integer.valueOf(CardDrawables.heartsKing));
        // Clubs, same pattern.
        imageByCode.put("CA",Integer.valueOf(CardDrawables.clubsAce));
        imageByCode.put("C2",Integer.valueOf(CardDrawables.clubsTwo));
        imageByCode.put("C3",Integer.valueOf(CardDrawables.clubsThree));
        imageByCode.put("C4",Integer.valueOf(CardDrawables.clubsFour));
        imageByCode.put("C5",Integer.valueOf(CardDrawables.clubsFive));
        imageByCode.put("C6",Integer.valueOf(CardDrawables.clubsSix));
        imageByCode.put("C7",Integer.valueOf(CardDrawables.clubsSeven));
        imageByCode.put("C8",Integer.valueOf(CardDrawables.clubsEight));
        imageByCode.put("C9",Integer.valueOf(CardDrawables.clubsNine));
        imageByCode.put("CT",Integer.valueOf(CardDrawables.clubsTen));
        imageByCode.put("CJ",Integer.valueOf(CardDrawables.clubsJack));
        imageByCode.put("CQ",Integer.valueOf(CardDrawables.clubsQueen));
        imageByCode.put("CK",Integer.valueOf(CardDrawables.clubsKing));
        // Diamonds, same pattern, completing the 52 codes.
        imageByCode.put("DA",Integer.valueOf(CardDrawables.diamondsAce));
        imageByCode.put("D2",Integer.valueOf(CardDrawables.diamondsTwo));
        imageByCode.put("D3",Integer.valueOf(CardDrawables.diamondsThree));
        imageByCode.put("D4",Integer.valueOf(CardDrawables.diamondsFour));
        imageByCode.put("D5",Integer.valueOf(CardDrawables.diamondsFive));
        imageByCode.put("D6",Integer.valueOf(CardDrawables.diamondsSix));
        imageByCode.put("D7",Integer.valueOf(CardDrawables.diamondsSeven));
        imageByCode.put("D8",Integer.valueOf(CardDrawables.diamondsEight));
        imageByCode.put("D9",Integer.valueOf(CardDrawables.diamondsNine));
        imageByCode.put("DT",Integer.valueOf(CardDrawables.diamondsTen));
        imageByCode.put("DJ",Integer.valueOf(CardDrawables.diamondsJack));
        imageByCode.put("DQ",Integer.valueOf(CardDrawables.diamondsQueen));
        imageByCode.put("DK",Integer.valueOf(CardDrawables.diamondsKing));

        // Built from the same constants in the opposite direction; each int key is autoboxed to
        // Integer, so a lookup with any Integer of equal value finds it.
        codeByImage=new HashMap<Integer,String>();
        // Spades first, mirroring the first block of imageByCode.
        codeByImage.put(CardDrawables.spadesAce,"SA");
        codeByImage.put(CardDrawables.spadesTwo,"S2");
        codeByImage.put(CardDrawables.spadesThree,"S3");
        codeByImage.put(CardDrawables.spadesFour,"S4");
        codeByImage.put(CardDrawables.spadesFive,"S5");
        codeByImage.put(CardDrawables.spadesSix,"S6");
        codeByImage.put(CardDrawables.spadesSeven,"S7");
        codeByImage.put(CardDrawables.spadesEight,"S8");
        codeByImage.put(CardDrawables.spadesNine,"S9");
        codeByImage.put(CardDrawables.spadesTen,"ST");
        codeByImage.put(CardDrawables.spadesJack,"SJ");
        codeByImage.put(CardDrawables.spadesQueen,"SQ");
        codeByImage.put(CardDrawables.spadesKing,"SK");
        // Hearts.
        codeByImage.put(CardDrawables.heartsAce,"HA");
        codeByImage.put(CardDrawables.heartsTwo,"H2");
        codeByImage.put(CardDrawables.heartsThree,"H3");
        codeByImage.put(CardDrawables.heartsFour,"H4");
        codeByImage.put(CardDrawables.heartsFive,"H5");
        codeByImage.put(CardDrawables.heartsSix,"H6");
        codeByImage.put(CardDrawables.heartsSeven,"H7");
        codeByImage.put(CardDrawables.heartsEight,"H8");
        codeByImage.put(CardDrawables.heartsNine,"H9");
        codeByImage.put(CardDrawables.heartsTen,"HT");
        codeByImage.put(CardDrawables.heartsJack,"HJ");
        codeByImage.put(CardDrawables.heartsQueen,"HQ");
        codeByImage.put(CardDrawables.heartsKing,"HK");
        // Clubs.
        codeByImage.put(CardDrawables.clubsAce,"CA");
        codeByImage.put(CardDrawables.clubsTwo,"C2");
        codeByImage.put(CardDrawables.clubsThree,"C3");
        codeByImage.put(CardDrawables.clubsFour,"C4");
        codeByImage.put(CardDrawables.clubsFive,"C5");
        codeByImage.put(CardDrawables.clubsSix,"C6");
        codeByImage.put(CardDrawables.clubsSeven,"C7");
        codeByImage.put(CardDrawables.clubsEight,"C8");
        codeByImage.put(CardDrawables.clubsNine,"C9");
        codeByImage.put(CardDrawables.clubsTen,"CT");
        codeByImage.put(CardDrawables.clubsJack,"CJ");
        codeByImage.put(CardDrawables.clubsQueen,"CQ");
        codeByImage.put(CardDrawables.clubsKing,"CK");
        // These spades ids were already put above with the same codes, so each put replaces an
        // entry with an equal value and adds no new key.
        codeByImage.put(CardDrawables.spadesAce,"SA");
        codeByImage.put(CardDrawables.spadesTwo,"S2");
        codeByImage.put(CardDrawables.spadesThree,"S3");
        codeByImage.put(CardDrawables.spadesFour,"S4");
        codeByImage.put(CardDrawables.spadesFive,"S5");
        codeByImage.put(CardDrawables.spadesSix,"S6");
        codeByImage.put(CardDrawables.spadesSeven,"S7");
        codeByImage.put(CardDrawables.spadesEight,"S8");
        codeByImage.put(CardDrawables.spadesNine,"S9");
        codeByImage.put(CardDrawables.spadesTen,"ST");
        codeByImage.put(CardDrawables.spadesJack,"SJ");
        codeByImage.put(CardDrawables.spadesQueen,"SQ");
        codeByImage.put(CardDrawables.spadesKing,"SK");
        // Diamonds, which together with the blocks above give codeByImage an entry for each suit.
        codeByImage.put(CardDrawables.diamondsAce,"DA");
        codeByImage.put(CardDrawables.diamondsTwo,"D2");
        codeByImage.put(CardDrawables.diamondsThree,"D3");
        codeByImage.put(CardDrawables.diamondsFour,"D4");
        codeByImage.put(CardDrawables.diamondsFive,"D5");
        codeByImage.put(CardDrawables.diamondsSix,"D6");
        codeByImage.put(CardDrawables.diamondsSeven,"D7");
        codeByImage.put(CardDrawables.diamondsEight,"D8");
        codeByImage.put(CardDrawables.diamondsNine,"D9");
        codeByImage.put(CardDrawables.diamondsTen,"DT");
        codeByImage.put(CardDrawables.diamondsJack,"DJ");
        codeByImage.put(CardDrawables.diamondsQueen,"DQ");
        codeByImage.put(CardDrawables.diamondsKing,"DK");
    }
}
