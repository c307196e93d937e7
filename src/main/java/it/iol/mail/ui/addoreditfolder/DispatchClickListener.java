/*
 * Routes a click to one of fifteen behaviours chosen by an int action, casting the stored target
 * to what that branch expects. Ids 0 to 11 hand off to static handlers on fragments, an adapter
 * holder, an activity and an EditText. Id 12 passes a thank-you fragment's nav controller and a
 * showcase action id to c0_2.e. Id 13 validates a fiscal-code form and, when every check passes,
 * computes the code, hands it to the view's listener and collapses the form. Any other id opens a
 * recommendation's image URL for an interstitial fragment.
 */
package it.iol.mail.ui.addoreditfolder;

import androidx.core.content.ContextCompat;
import timber.log.Timber;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.camera.core.impl.b1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.c0_2;

import app.autocomplete.NonEmptyStringCheck;
import app.autocomplete.NonEmptyStringCheck2;
import app.autocomplete.NonEmptyStringCheck3;
import app.autocomplete.NonEmptyStringCheck4;
import app.autocomplete.PatternMatchPredicate;
import app.autocomplete.PatternMatchPredicateCopy;
import app.autocomplete.StringCallback;

import app.databinding2.RadioFormBinding2;

import entities.Image;

import app.splitinstall.AppUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.iol.mail.ui.blockautomatically.BlockAutomaticallyFragment;
import it.iol.mail.ui.downloadattachments.DownloadAttachmentsFragment;
import it.iol.mail.ui.folder.MessageListAdapter;
import it.iol.mail.ui.infoprivacy.InfoPrivacyFragment;
import it.iol.mail.ui.maildetail.MailDetailFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.settings.SettingsFragment;
import it.iol.mail.ui.swipe.SwipeFragment;
import it.iol.mail.ui.voteapp.VoteAppFragment;
import it.telberio.codicefiscale.CodiceFiscale;
import it.telberio.codicefiscale.Person;
import it.telberio.codicefiscale.city.CityProvider;
import it.telberio.codicefiscale.internal.CFDate;
import it.telberio.mail.services.R;
import it.telberio.mail.services.fragment.GenericThankYouPageKoFragment;
import it.telberio.mail.services.ui.FiscalCodeComputationView;

import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

import outbrain.OutbrainInterstitialFragment;

/**
 * View click listener which dispatches the click action based on the action id
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * Takes target first and action second, the reverse of the other two click listeners in this
     * package. Target is cast only on click, so a mismatch throws ClassCastException when the view
     * is tapped.
     */
    public DispatchClickListener(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        switch (action) {
            // Each of ids 0 to 11 only forwards the cast target and the clicked view to one static
            // method.
            case 0:
                AddOrEditFolderFragment.onFolderListClicked((AddOrEditFolderFragment) target, view);
                break;
            case 1:
                BlockAutomaticallyFragment.onAfter1MinuteClick((BlockAutomaticallyFragment) target, view);
                break;
            case 2:
                DownloadAttachmentsFragment.onAlwaysClicked((DownloadAttachmentsFragment) target, view);
                break;
            case 3:
                MessageListAdapter.BottomItemViewHolder.handleSearchMoreClick((MessageListAdapter.BottomItemViewHolder) target, view);
                break;
            case 4:
                InfoPrivacyFragment.navigateUp((InfoPrivacyFragment) target, view);
                break;
            case 5:
                MailDetailFragment.onBottomNavClick((MailDetailFragment) target, view);
                break;
            case 6:
                // Unlike the other branches, this target is the EditText itself, not a fragment.
                MailNewFragment.focusEditText((EditText) target, view);
                break;
            case 7:
                MailNewFragment.onBccClick((MailNewFragment) target, view);
                break;
            case 8:
                PinActivity.onPinActionClick((PinActivity) target, view);
                break;
            case 9:
                SettingsFragment.onSecurityClick((SettingsFragment) target, view);
                break;
            case 10:
                SwipeFragment.navigateUp((SwipeFragment) target, view);
                break;
            case 11:
                VoteAppFragment.onWriteMailClick((VoteAppFragment) target, view);
                break;
            case 12:
                // The thank-you fragment is used only to reach its nav controller; c0_2.e gets
                // that controller, the showcase action id and null.
                final androidx.navigation.NavController navController = AppUtils.getNavController((GenericThankYouPageKoFragment) target);
                c0_2.e(navController, R.id.action_genericThankYouPageKoFragment_to_pecShowcaseFragment, null);
                break;
            case 13:
                FiscalCodeComputationView fiscalCodeComputationView = ((FiscalCodeComputationView) target);
                // Requires at least one letter or digit in a non-empty string, ignoring case: "a"
                // and "7" pass, while "" and "--" fail. Only ASCII letters count, so "è" alone
                // fails.
                Pattern pattern = Pattern.compile("^(?=.*[A-Z0-9]).+$", Pattern.CASE_INSENSITIVE);
                RadioFormBinding2 binding = fiscalCodeComputationView.binding;
                TextInputLayout radioLayout = binding.radioLayout;
                View divider = binding.divider;
                EditText cityEdit = binding.cityEdit;
                // The radio and extra layouts are checked against the pattern; the email layout
                // and the three date fields get non-empty checks.
                boolean isRadioLayoutValid = ui.InputValidator.validateTextInputLayout(radioLayout, new PatternMatchPredicate(pattern));
                TextInputLayout extraLayout = binding.extraLayout;
                PatternMatchPredicateCopy patternCheck = new PatternMatchPredicateCopy(pattern);
                boolean isExtraLayoutValid = ui.InputValidator.validateTextInputLayout(extraLayout, patternCheck);
                TextInputLayout emailLayout = binding.emailLayout;
                NonEmptyStringCheck4 lambda = NonEmptyStringCheck4.INSTANCE;
                boolean isEmailLayoutValid = ui.InputValidator.validateTextInputLayout(emailLayout, lambda);
                TextInputEditText nameEmailText = binding.nameEdit;
                NonEmptyStringCheck notEmptyStringCheck = NonEmptyStringCheck.INSTANCE;
                boolean isNameEmailTextValid = ui.InputValidator.validateEditText(nameEmailText, notEmptyStringCheck);
                TextInputEditText lastNameText = binding.surnameEdit;
                NonEmptyStringCheck2 notEmptyStringCheck2 = NonEmptyStringCheck2.INSTANCE;
                boolean isLastNameEmailValid = ui.InputValidator.validateEditText(lastNameText, notEmptyStringCheck2);
                TextInputEditText monthText = binding.confirmEdit;
                NonEmptyStringCheck3 notEmptyStringCheck3 = NonEmptyStringCheck3.INSTANCE;
                boolean monthTextValid = ui.InputValidator.validateEditText(monthText, notEmptyStringCheck3);
                // Every validator runs into its own variable before this line, so all six fields
                // are checked even when an earlier one fails. Combining the calls inline with &&
                // would stop at the first failure.
                boolean firstSlideIsValid = isRadioLayoutValid && isExtraLayoutValid && isEmailLayoutValid && isNameEmailTextValid && isLastNameEmailValid && monthTextValid;
                if (firstSlideIsValid) {
                    boolean cityIsValid = false;
                    try {
                        // Any throw from building the provider or from the lookup marks the city
                        // invalid. The lookup result is discarded here and fetched again when the
                        // person is built.
                        final CityProvider provider = CityProvider.Companion.ofDefault();
                        provider.findByName(cityEdit.getText().toString());
                        cityIsValid = true;
                    } catch (Throwable throwable) {
                        uv.a_2.a.h(b1_2.c("Unable to launch cityIsValid from FiscalCode validator! ", throwable), throwable);
                        // The city error goes on emailLayout, the same layout the non-empty check
                        // covers above, and error display is enabled explicitly.
                        emailLayout.setError(fiscalCodeComputationView.getContext().getString(R.string.fiscal_code_city_error));
                        emailLayout.setErrorEnabled(true);
                        cityIsValid = false;
                    }
                    // The city, date and radio checks each run whatever the others gave, so every
                    // error indicator is refreshed on a single click.
                    boolean dateIsValid = false;
                    String value = null;
                    try {
                        // year-month-day of the entered birth date
                        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        simpleDateFormat.setLenient(false);
                        // Fields are joined as confirmEdit-surnameEdit-nameEdit, so those hold
                        // year, month and day. With 1990, 2 and 30 the non-lenient parse throws
                        // and the divider turns color_15; with 1990, 2 and 28 it passes and the
                        // divider turns color_07.
                        simpleDateFormat.parse(monthText.getText() + "-" + lastNameText.getText() + "-" + nameEmailText.getText());
                        Integer.parseInt(String.valueOf(monthText.getText()));
                        Integer.parseInt(String.valueOf(lastNameText.getText()));
                        Integer.parseInt(String.valueOf(nameEmailText.getText()));
                        divider.setBackgroundColor(ContextCompat.getColor(fiscalCodeComputationView.getContext(), R.color.color_07));
                        dateIsValid = true;

                    } catch (Exception e) {
                        divider.setBackgroundColor(ContextCompat.getColor(fiscalCodeComputationView.getContext(), R.color.color_15));
                    }

                    final RadioGroup radioGroup = binding.radioGroup;
                    // getCheckedRadioButtonId returns -1 when no button is checked, and that is
                    // the only case treated as unselected.
                    final boolean isSelected = radioGroup.getCheckedRadioButtonId() != -1;

                    if (isSelected) {
                        radioGroup.setBackground(ContextCompat.getDrawable(fiscalCodeComputationView.getContext(), R.drawable.fiscalcode_radiobutton_no_error));
                    } else {
                        radioGroup.setBackground(ContextCompat.getDrawable(fiscalCodeComputationView.getContext(), R.drawable.fiscalcode_radiobutton_error));
                    }
                    // The six field checks already passed to reach this block, so a computed code
                    // means all nine checks held.
                    if (dateIsValid && cityIsValid && isSelected) {
                        try {
                            // The birth date reuses the same three fields as ints, a checked
                            // firstRadio means female, and the city is looked up a second time.
                            // Any throw here is logged and leaves the view expanded with no
                            // callback. A day such as "3x" is already rejected by the date check
                            // above, which also parses each field as an int.
                            final Person person = Person.Companion.builder()
                                    .firstname(String.valueOf(binding.phoneEdit.getText()))
                                    .lastname(String.valueOf(binding.emailEdit.getText()))
                                    .birthDate(CFDate.Companion.of(Integer.parseInt(String.valueOf(monthText.getText())), Integer.parseInt(String.valueOf(lastNameText.getText())), Integer.parseInt(String.valueOf(nameEmailText.getText()))))
                                    .isFemale(binding.firstRadio.isChecked())
                                    .city(CityProvider.Companion.ofDefault().findByName(cityEdit.getText().toString()))
                                    .build();
                            final CodiceFiscale codiceFiscale = CodiceFiscale.Companion.of(person);
                            value = codiceFiscale.getValue();

                            // The listener may be null; the form still collapses, and the code
                            // then goes nowhere.
                            final StringCallback onFiscalCodeReadyListener = fiscalCodeComputationView.onFiscalCodeReadyListener;
                            if (onFiscalCodeReadyListener != null) {
                                onFiscalCodeReadyListener.accept(value);
                            }
                            binding.setExpanded(false);
                        } catch (Throwable throwable) {
                            Timber.e(throwable, "Unable to computeFiscalCode!");
                        }
                    }

                }
                break;
            default:
                // Any id other than 0 to 13 lands here, so target must be an interstitial
                // fragment; a null image leaves no URL to open.
                Image image = ((OutbrainInterstitialFragment) target).recommendation.getImage();
                String urlToOpen = null;
                if (image != null) {
                    urlToOpen = image.url;
                }
                FragmentActivity context = ((OutbrainInterstitialFragment) target).getActivity();
                // getActivity is null when the fragment is not attached, and then nothing opens.
                if (context != null) {
                    p.c_2.b_2 builder = new p.c_2.b_2();
                    p.c_2 openBrowser = builder.a();
                    // The object built by p.c_2.b_2 gets FLAG_ACTIVITY_NEW_TASK added to its field
                    // a before its a(context, uri) call. That call runs only when a URL was found;
                    // a null URL still builds the object but opens nothing.
                    openBrowser.a.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (urlToOpen != null) {
                        openBrowser.a(context, Uri.parse(urlToOpen));
                    }
                }
                break;
        }
    }

}
