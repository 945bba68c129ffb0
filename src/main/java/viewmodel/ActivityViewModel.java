package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ActivityViewModel extends ViewModel {

    public MutableLiveData<Integer> flashModeData;
    public MutableLiveData<Integer> hdModeData;
}
