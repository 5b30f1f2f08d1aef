/*
 * Loads one questionnaire for a customer's visit, shows its name and questions on the form screen,
 * then checks and submits the answers. init stores the customer and the form and answer ids, then
 * callGetQuestionnaire fetches the FormInfo off the UI thread, stamps it with the customer's visit
 * and profile ids, and saves it to preferences through DataManager. onSaveClick reads the stored
 * copy back rather than the field, so the answers it checks are whatever that copy's temp answer
 * map holds. A successful save deletes the temporary photo files and clears the stored FormInfo.
 */
package com.prirerex.pgm2.ui.form;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.prirerex.pgm2.R;
import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.Customer;
import com.prirerex.pgm2.ui.base.model.forms.AnswerValues;
import com.prirerex.pgm2.ui.base.model.forms.FormInfo;
import com.prirerex.pgm2.ui.base.model.forms.FormQuestion;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class FormViewModel extends BaseViewModel<FormNavigator> {

    private ObservableField<String> customerName = new ObservableField<>();
    private ObservableField<String> formName = new ObservableField<>();
    private MutableLiveData<List<FormQuestion>> questionList = new MutableLiveData<>();
    private FormInfo formInfo;
    /**
     * Both ids stay empty until init replaces them, and they are passed as-is to the questionnaire
     * request. The answer id arrives as null when the tapped list item had no id.
     */
    private String checklistPublishId = "";
    private String checklistPublishAnswerId = "";
    private Customer customer;
    private Gson gson = new Gson();


    public FormViewModel(DataManager dataManager,
                         SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Must run before a save, because callGetQuestionnaire reads the customer set here.
     */
    public void init(Context context, Customer c, String formId, String answerId) {
        setCustomerName(context, c.getCustomerName());

        Timber.e("init customer %s", new Gson().toJson(c));

        this.checklistPublishId = formId;
        this.checklistPublishAnswerId = answerId;
        this.customer = c;

        callGetQuestionnaire();
    }

    private void callGetQuestionnaire() {
        setIsLoading(true);
        // The request runs on the IO scheduler and its result is handled on the UI scheduler. The
        // subscription is added to the composite disposable.
        getCompositeDisposable().add(getDataManager()
                .callGetQuestionnaire(customer.getCheckInOutId(), checklistPublishId, checklistPublishAnswerId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseDto -> {
                    setIsLoading(false);

                    formInfo = baseResponseDto.getData();
                    // Overwrites the visit plan and profile ids with the customer's own, so the
                    // copy stored below carries them into the save.
                    formInfo.setVisitPlanId(customer.getCheckInOutId());
                    formInfo.setCustomerProfileId(customer.getCustomerProfileId());
                    formName.set(formInfo.getCheckListName());
                    questionList.postValue(formInfo.getQuestionList());
                    // This stored copy, not the formInfo field, is the one onSaveClick later reads
                    // and submits.
                    getDataManager().setPrefFormInfo(formInfo);
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    public void onSaveClick() {
        setIsLoading(true);
        FormInfo formInfo = getDataManager().getPrefFormInfo();
        // Sets the answer date to the start of the current day in the device's zone, in epoch
        // seconds. For example, a midnight of 86,400,000 ms becomes 86,400.
        formInfo.setAnswerDate(ZonedDateTime.now().with(LocalTime.MIDNIGHT).toInstant().toEpochMilli()/1000);

        HashMap<String, String> tempAnswer = formInfo.getTempAnswer();

        // Validation does not stop at the first failure. It gathers every failing label into one
        // comma-separated string for the dialog.
        boolean isValid = true;
        StringBuilder labels = new StringBuilder();
        List<FormQuestion> questions = formInfo.getQuestionList();
        for (int i = 0; i < questions.size(); i++) {
            FormQuestion question = questions.get(i);
            // A required question fails only when its name has no entry at all; any stored value,
            // even an empty one, counts as answered.
            if (question.isRequired()
                    && tempAnswer.get(question.getName()) == null) {
                isValid = false;
                labels.append(question.getLabel() + ", ");
            }
            // For file questions with both bounds above zero, the answer is parsed as AnswerValues
            // JSON and its count must fall between min and max inclusive. With min 1 and max 3,
            // two files pass, while zero or four fail and append "Label *(1-3), ". A missing or
            // empty answer fails too, so a required file question with no answer is listed twice.
            if (question.getType().equals("file")
                    && question.getMin() > 0 && question.getMax() > 0) {
                String values = tempAnswer.get(question.getName());
                if (!TextUtils.isEmpty(values)) {
                    AnswerValues values1 = gson.fromJson(values, AnswerValues.class);
                    if (values1.getAnswerList().size() < question.getMin()
                            || values1.getAnswerList().size() > question.getMax()) {
                        isValid = false;
                        labels.append(question.getLabel() + " *(" + question.getMin() + "-" + question.getMax() + "), ");
                    }
                } else {
                    isValid = false;
                    labels.append(question.getLabel() + " *(" + question.getMin() + "-" + question.getMax() + "), ");
                }

            }
        }

        if (isValid) {
            HashMap<String, Object> answerData = new HashMap<>();
            // Each answer is tried as AnswerValues JSON and its list is stored. If parsing throws,
            // the raw string is stored instead, and if parsing yields null, the key is left out.
            if (null != tempAnswer) {
                for (String key : tempAnswer.keySet()) {
                    String s = tempAnswer.get(key);
                    try {
                        AnswerValues values = gson.fromJson(s, AnswerValues.class);
                        if (null != values) {
                            answerData.put(key, values.getAnswerList());
                        }
                    } catch (Exception e) {
                        answerData.put(key, s);
                    }
                }
            }
            formInfo.setAnswer(answerData);

            // The loading state stays on here; callSaveQuestionnaire clears it when the request
            // ends.
            callSaveQuestionnaire(formInfo);
        } else {
            setIsLoading(false);
            getNavigator().handleShowDialog(labels.toString(), R.string.error_input_forms);
        }
    }

    /**
     * Submits the given FormInfo. Only when the response data is true are the temporary image
     * files deleted (each result is logged) and the stored FormInfo cleared. Otherwise both are
     * kept. The success dialog shows the server message in either case.
     */
    public void callSaveQuestionnaire(final FormInfo formInfo) {
        getCompositeDisposable().add(getDataManager()
                .callSaveQuestionnaire(formInfo)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseDto -> {
                    setIsLoading(false);
                    if (baseResponseDto.getData()) {
                        if (formInfo.getTempImageUrls() != null) {
                            for (String photo : formInfo.getTempImageUrls()) {
                                File file = new File(photo);
                                Timber.e("delete %s %s", photo, file.delete());
                            }
                        }
                        getDataManager().setPrefFormInfo(null);
                    }

                    getNavigator().showDialogSuccess(baseResponseDto.getMessage());
                }, throwable -> {
                    setIsLoading(false);
                    getNavigator().handleError(throwable);
                }));
    }

    /**
     * Builds the label as the shop string, a space, then the name, with "-" in place of a null
     * name.
     */
    private void setCustomerName(Context context, String customer_name) {
        Timber.e("getCustomerName %s", customer_name);
        customerName.set(context.getString(R.string.shop)
                .concat(" ").concat(customer_name == null ? "-" : customer_name));
    }

    public MutableLiveData<List<FormQuestion>> getQuestionList() {
        return questionList;
    }

    public ObservableField<String> getCustomerName() {
        return customerName;
    }

    public ObservableField<String> getFormName() {
        return formName;
    }

    /**
     * Returns the fetched form, which is null until the questionnaire request succeeds.
     */
    public FormInfo getFormInfo() {
        return formInfo;
    }
}
