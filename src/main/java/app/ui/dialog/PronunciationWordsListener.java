/*
 * Toggles an "r" suffix on every entry of the dialog's polyphonic list. Checking the box appends
 * "r" to each word, and unchecking removes the last character of each word. Afterwards,
 * selectedPinyin is read again from the entry at selectedIndex so it matches the changed list.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.android.yz.pyy.dialog.PronunciationCorrectionDialog;

public final class PronunciationWordsListener implements CompoundButton.OnCheckedChangeListener {
    public final PronunciationCorrectionDialog dialog;

    public PronunciationWordsListener(PronunciationCorrectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            for(int i=0;i<dialog.polyphonicList.size();i++){
                // For example, "ma" becomes "mar". The adapter is notified once for each entry.
                dialog.polyphonicList.get(i).setWord(dialog.polyphonicList.get(i).getWord()+"r");
                dialog.adapter.notifyDataSetChanged();
            }
        }else {
            for(int i=0;i<dialog.polyphonicList.size();i++){
                String wordTxt = dialog.polyphonicList.get(i).getWord();
                // The last character is dropped whatever it is, so "mar" becomes "ma". An empty
                // word makes substring throw.
                String word = wordTxt.substring(0,wordTxt.length()-1);
                dialog.polyphonicList.get(i).setWord(word);
                dialog.adapter.notifyDataSetChanged();
            }
        }
        // selectedPinyin is updated only when selectedIndex is within the list size.
        if(dialog.polyphonicList.size()> dialog.selectedIndex){
            dialog.selectedPinyin = dialog.polyphonicList.get(dialog.selectedIndex).getWord();
        }
    }
}
