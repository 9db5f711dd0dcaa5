/*
 * Challenge tab that lets the user choose a level from nine fixed tiles or from a list of fifteen
 * plan rows. Paid levels show a premium dialog unless a purchase flag is set; otherwise the plan
 * detail screen opens after an ad. onViewCreated reads the current plan id, level and
 * completed-day count from AppSettings. bindDay opens a day's workout preview only when that day
 * is at most one past the completed count, and onActivityResult raises and saves the count when
 * the preview reports the next day complete. onAttach must run before onCreateView, because the
 * typeface setup uses the attached activity.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalravio.dalravio.fitness.bodybuilding.PremiumVersion;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.ads.AdClosedListener;
import com.dalravio.dalravio.fitness.bodybuilding.ads.PurchasePrefs;
import com.dalravio.dalravio.fitness.bodybuilding.callback.CardActions;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.data.WorkoutPlan;
import com.dalravio.dalravio.fitness.bodybuilding.detail.DetailPlanActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.adapter.ChallengeAdapter;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.adapter.WorkoutPlanAdapter;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.contract.BaseContract;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.contract.Presenter;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.model.ChallengeItem;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.model.DayItem;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.type.ChallengeType;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.type.DataType;
import com.dalravio.dalravio.fitness.bodybuilding.preview.LevelPreviewActivity;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppConfig;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;
import com.dalravio.dalravio.fitness.bodybuilding.util.DataLoader;
import com.dalravio.dalravio.fitness.bodybuilding.util.FontManager;
import com.dalravio.dalravio.fitness.bodybuilding.util.Logger;
import com.dalravio.dalravio.fitness.bodybuilding.views.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class Challenge30DaysFragment extends Fragment implements View.OnClickListener, CardActions, BaseContract, Presenter, WorkoutPlanAdapter.OnPlanSelectedListener {
  @BindView(R.id.cLEightLayout)
  RelativeLayout cLEightLayout;
  @BindView(R.id.cLFirstDesc)
  AppCompatTextView cLFirstDesc;
  @BindView(R.id.cLFirstLayout)
  RelativeLayout cLFirstLayout;
  @BindView(R.id.cLFirstTitle)
  AppCompatTextView cLFirstTitle;
  @BindView(R.id.cLFiveLayout)
  RelativeLayout cLFiveLayout;
  @BindView(R.id.cLFourLayout)
  RelativeLayout cLFourLayout;
  @BindView(R.id.cLLayout)
  ScrollView cLLayout;
  @BindView(R.id.cLNineLayout)
  RelativeLayout cLNineLayout;
  @BindView(R.id.cLSecondDesc)
  AppCompatTextView cLSecondDesc;
  @BindView(R.id.cLSecondLayout)
  RelativeLayout cLSecondLayout;
  @BindView(R.id.cLSecondTitle)
  AppCompatTextView cLSecondTitle;
  @BindView(R.id.cLSevenLayout)
  RelativeLayout cLSevenLayout;
  @BindView(R.id.cLSixLayout)
  RelativeLayout cLSixLayout;
  @BindView(R.id.cLThirdDesc)
  AppCompatTextView cLThirdDesc;
  @BindView(R.id.cLThirdLayout)
  RelativeLayout cLThirdLayout;
  @BindView(R.id.cLThirdTitle)
  AppCompatTextView cLThirdTitle;
  /**
   * Filled in bindDay just before a day's workout is built from it.
   */
  private WorkoutPlan challengePlan;
  /**
   * Completed days for the selected level and plan. Day N may be opened while N is at most
   * currentDay + 1; for example, with 3 completed, day 4 opens and day 5 is refused.
   */
  private int currentDay = 0;
  private ChallengeAdapter dayAdapter;
  @BindView(R.id.recycle30Days)
  RecyclerView mRecyclerView;

  private List<ChallengeItem> dayItems;
  private HomeActivity homeActivity;

  /**
   * NONE until onViewCreated reads the stored level; selectPlan replaces it.
   */
  private ChallengeType selectedLevel = ChallengeType.NONE;
  private PurchasePrefs purchasePrefs;
  /**
   * Built once in onCreateView and shown again on every blocked selectPlan call.
   */
  private AlertDialog premiumDialog;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_challenge, container, false);

    ButterKnife.bind(this, view);

    bindTypefaces();

    // Built from the application context; selectPlan checks its premium-plan and full-version
    // flags.
    purchasePrefs = new PurchasePrefs(getActivity().getApplicationContext());

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    builder.setIcon(R.mipmap.ic_launcher);
    builder.setTitle("Go Premium!");
    builder.setMessage("Do you want to unlock all paid plans & remove annoy ads?");
    builder.setPositiveButton("Upgrade to Premium", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Opens the premium screen. The Close button has no listener, so it only dismisses the
        // dialog.
        startActivity(new Intent(getContext(), PremiumVersion.class));
      }
    });
    builder.setNegativeButton("Close", null);
    premiumDialog = builder.create();
    return view;
  }

  private void bindTypefaces() {
    cLFirstTitle.setTypeface(FontManager.getInstance().getTitleTypeface(homeActivity));
    cLSecondTitle.setTypeface(FontManager.getInstance().getTitleTypeface(homeActivity));
    cLThirdTitle.setTypeface(FontManager.getInstance().getTitleTypeface(homeActivity));

    cLFirstDesc.setTypeface(FontManager.getInstance().getTextTypeface(homeActivity));
    cLSecondDesc.setTypeface(FontManager.getInstance().getTextTypeface(homeActivity));
    cLThirdDesc.setTypeface(FontManager.getInstance().getTextTypeface(homeActivity));
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // All nine tiles share onClick, which maps the clicked id to a level.
    cLFirstLayout.setOnClickListener(this);
    cLSecondLayout.setOnClickListener(this);
    cLThirdLayout.setOnClickListener(this);
    cLFourLayout.setOnClickListener(this);
    cLFiveLayout.setOnClickListener(this);
    cLSixLayout.setOnClickListener(this);
    cLSevenLayout.setOnClickListener(this);
    cLEightLayout.setOnClickListener(this);
    cLNineLayout.setOnClickListener(this);

    // Order matters: the level and completed-day reads are keyed by this plan id, and the day
    // count is also keyed by the level's type.
    currentPlanId = AppSettings.getInstance().getCurrentPlanId(getContext());
    this.selectedLevel = ChallengeType.getByType(AppSettings.getInstance().getChallengeType(getContext(), currentPlanId));
    currentDay = AppSettings.getInstance().getCompletedDays(getContext(), selectedLevel.getType(), currentPlanId);

    hidePlanList();
  }

  /**
   * Hides the 30-day list and builds a new plan adapter. It runs from onViewCreated and again
   * after each plan change.
   */
  private void hidePlanList() {
    mRecyclerView.setVisibility(View.GONE);
    setupPlanList();
  }

  private void setupPlanList() {
    List<Integer> items = new ArrayList<>();
    // Fills the values 1 to 15, one row each.
    for (int i = 1; i < 16; i++) {
      items.add(i);
    }
    planAdapter = new WorkoutPlanAdapter(getContext(), items);
    planAdapter.setListener(this);
    // Row changes do not alter the list's own size, so RecyclerView can skip re-measuring itself
    // when they change.
    recyclePlan.setHasFixedSize(true);
    recyclePlan.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclePlan.setAdapter(planAdapter);

  }

  WorkoutPlanAdapter planAdapter;


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Only an Activity context is kept, cast to HomeActivity. The typefaces, toasts, reset dialog,
    // plan ad and several settings writes use this reference.
    if (context instanceof Activity) {
      this.homeActivity = (HomeActivity) context;
    }
  }

  @BindView(R.id.recyclePlan)
  RecyclerView recyclePlan;
  private int currentPlanId;

  /**
   * Scans the items in order by index. When nothing matches, it returns a new empty ChallengeItem
   * rather than null.
   */
  private ChallengeItem findDayItem(int position) {
    for (ChallengeItem item : dayItems) {
      if (item.getIndex() == position) {
        return item;
      }
    }

    return new ChallengeItem();
  }

  /**
   * A null item resets progress to zero and saves it. Otherwise the day opens only if its position
   * is at most currentDay + 1; for example, with currentDay 2, position 3 opens and position 4
   * shows the toast.
   */
  @Override
  public void bindDay(DayItem item) {
    if (item == null) {
      currentDay = 0;
      AppSettings.getInstance().saveChallengeDay(homeActivity, currentDay, selectedLevel.getType(), currentPlanId);
      if (dayAdapter != null) {
        dayAdapter.notifyDataSetChanged();
      }
    } else if (item.getPosition() <= currentDay + 1) {
      // Loaded only to open a day, so the plan follows the level selected last and neither
      // start-up, a reset nor a refused day reads a plan file.
      challengePlan = DataLoader.loadChallengePlan(homeActivity, selectedLevel);
      // Scales the plan's workout for this day by the level's factor before handing it to the
      // preview.
      Workout data = challengePlan.applyScale(item.getPosition(), selectedLevel.getScaleFactor());
      openLevelPreview(data);
    } else {
      Toast.makeText(homeActivity, "Please complete previous level first", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onChangePlanClick() {
    // Stores level type 0 for the current plan, then shows the plan list again.
    AppSettings.getInstance().saveChallengeType(homeActivity, 0, currentPlanId);
    hidePlanList();
  }

  @Override
  public void confirmReset() {
    // Progress is wiped only from the dialog's confirm callback. It uses the level still held in
    // selectedLevel, before onChangePlanClick clears the stored level.
    DialogHelper.getInstance().showResetDialog(homeActivity, new MaterialDialog.SingleButtonCallback() {
      @Override
      public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        AppSettings.getInstance().resetProgress(homeActivity, selectedLevel.getType(), currentPlanId);
        onChangePlanClick();
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      // Matches the request code that openLevelPreview starts with, so only results from the level
      // preview are handled.
      if (requestCode == AppConfig.dataVersion) {

        if (data != null) {
          boolean isComplete = data.getBooleanExtra(LevelPreviewActivity.IS_REST_KEY, false);
          // Missing extras read as false and 0, so a result without them changes nothing.
          int challengeDay = data.getIntExtra(LevelPreviewActivity.CHALLENGE_DAY_KEY, 0);

          // Only the next day advances the count. With currentDay 4, a returned day 5 makes it 5
          // and saves it, while a replayed day 3 or a skipped day 7 is ignored.
          if (isComplete && challengeDay == currentDay + 1) {
            currentDay++;

            AppSettings.getInstance().saveChallengeDay(homeActivity, currentDay, selectedLevel.getType(), currentPlanId);

            if (dayAdapter != null) {
              dayAdapter.notifyDataSetChanged();
            }
          }
        }
      }
    }
  }

  private void openLevelPreview(Workout data) {
    final Intent intent = new Intent(homeActivity, LevelPreviewActivity.class);
    intent.putExtra(LevelPreviewActivity.EXERCISE_DATA_KEY, data);
    // These extras use literal keys, so the preview screen must read the same strings.
    intent.putExtra("com.dalravio.dalravio.fitness.bodybuilding_EXERCISE_DATA_TYPE_KEY", DataType.CHALLENGE.getType());
    intent.putExtra("com.dalravio.dalravio.fitness.bodybuilding_EXERCISE_CHALLENGE_DAY_TYPE_KEY", selectedLevel.getType());

    ((HomeActivity) getActivity()).showPreviewAd(new AdClosedListener() {
      @Override
      public void onAdClosed() {
        startActivityForResult(intent, AppConfig.dataVersion);
      }
    });
  }

  @Override
  public void refreshDay(int position) {
    if (dayAdapter != null) {
      dayAdapter.removeItem(findDayItem(4));
    }
  }

  @Override
  public void onLevelSelected(int i) {
  }

  @Override
  public void onRedoClick() {
  }

  @Override
  public void onClick(View view) {
    // The tiles map in rows to BEGINNER, MEDIUM and PROFI, then to their _2 and _3 variants.
    switch (view.getId()) {
      case R.id.cLFirstLayout:
        selectPlan(ChallengeType.BEGINNER);
        break;
      case R.id.cLSecondLayout:
        selectPlan(ChallengeType.MEDIUM);
        break;
      case R.id.cLThirdLayout:
        selectPlan(ChallengeType.PROFI);
        break;
      case R.id.cLFourLayout:
        selectPlan(ChallengeType.BEGINNER_2);
        break;
      case R.id.cLFiveLayout:
        selectPlan(ChallengeType.MEDIUM_2);
        break;
      case R.id.cLSixLayout:
        selectPlan(ChallengeType.PROFI_2);
        break;
      case R.id.cLSevenLayout:
        selectPlan(ChallengeType.BEGINNER_3);
        break;
      case R.id.cLEightLayout:
        selectPlan(ChallengeType.MEDIUM_3);
        break;
      case R.id.cLNineLayout:
        selectPlan(ChallengeType.PROFI_3);
        break;

    }
  }

  private void selectPlan(final ChallengeType challengeType) {
    Logger.debug("Current day " + currentDay);
    // A paid level needs either the premium-plan or the full-version flag. With neither, the
    // premium dialog appears and nothing is saved.
    if (challengeType.isPurchase() && !purchasePrefs.isPremiumPlan() && !purchasePrefs.isFullVersion()) {
      premiumDialog.show();
    } else {
      Logger.debug("Update plan with type: " + challengeType + " " + challengeType.toString());
      // The choice is saved and kept in selectedLevel at once, before the ad. The detail screen
      // receives the level type after the ad closes.
      AppSettings.getInstance().saveChallengeType(getContext(), challengeType.getType(), currentPlanId);

      selectedLevel = challengeType;
      homeActivity.showPlanAd(new AdClosedListener() {
        @Override
        public void onAdClosed() {
          Intent intent = new Intent(getContext(), DetailPlanActivity.class);
          intent.putExtra("com.dalravio.dalravio.fitness.bodybuilding_LEVEL_DATA_KEY", challengeType.getType());
          startActivity(intent);
        }
      });
    }
  }

  @Override
  public void onPlanSelected(int plan) {
    // Adds one to the adapter's value before the lookup; for example, 0 becomes type 1.
    selectPlan(ChallengeType.getByType(plan + 1));
  }
}
