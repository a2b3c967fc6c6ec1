/*
 * Holds one multiple-choice question: its title, four answer texts, the number of the correct
 * answer and the answer the user picked. AdpQuestion reads the texts and keeps sendAns in step
 * with the radio buttons.
 */
package ir.ralnotia.appnamaz.Model;

public class M_Question {
    String title;
    String ans1;
    String ans2;
    String ans3;
    String ans4;
    int trueAns;
    /**
     * The default 0 means no answer has been picked. AdpQuestion uses this value as an index into
     * a five-entry array, so values outside 0 to 4 break binding.
     */
    int sendAns;//1,2,3,4

    public int getSendAns() {
        return sendAns;
    }

    public void setSendAns(int sendAns) {
        this.sendAns = sendAns;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAns1() {
        return ans1;
    }

    public void setAns1(String ans1) {
        this.ans1 = ans1;
    }

    public String getAns2() {
        return ans2;
    }

    public void setAns2(String ans2) {
        this.ans2 = ans2;
    }

    public String getAns3() {
        return ans3;
    }

    public void setAns3(String ans3) {
        this.ans3 = ans3;
    }

    public String getAns4() {
        return ans4;
    }

    public void setAns4(String ans4) {
        this.ans4 = ans4;
    }

    public int getTrueAns() {
        return trueAns;
    }

    public void setTrueAns(int trueAns) {
        this.trueAns = trueAns;
    }
}
