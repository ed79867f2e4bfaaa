/*
 * Maps a match number to a drawable resource id. The numbers 1 to 9 each have their own icon.
 */
package match.icon;

import com.garnozo.mobile.R;

public abstract class MatchIcons {

    public static int getMatchNumberIcon(int number) {
        int res;
        switch (number) {
            case 1:
                res = R.drawable.ic_match_num_1;
                break;
            case 2:
                res = R.drawable.ic_match_num_2;
                break;
            case 3:
                res = R.drawable.ic_match_num_3;
                break;
            case 4:
                res = R.drawable.ic_match_num_4;
                break;
            case 5:
                res = R.drawable.ic_match_num_5;
                break;
            case 6:
                res = R.drawable.ic_match_num_6;
                break;
            case 7:
                res = R.drawable.ic_match_num_7;
                break;
            case 8:
                res = R.drawable.ic_match_num_8;
                break;
            case 9:
                res = R.drawable.ic_match_num_9;
                break;
            // Every other value falls back to the question-mark drawable, including 0, negatives
            // and anything from 10 up.
            default:
                res = R.drawable.ic_match_question_mark;
        }

        return res;
    }
}
