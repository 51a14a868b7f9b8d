/*
 * Checks the players ranking, the history list, the privacy page and the buttons of the home,
 * wallet, options and agent screens. Data is seeded with put, which writes single-value records at
 * the root, and delivered to each screen's listeners by idling the main looper. Rows are built
 * straight from a list's adapter and read by view id. assertOpens clicks views and compares each
 * started intent's component with an expected class. Several screens throw during create, so those
 * tests keep the partly created activity from the controller and check what was bound before the
 * throw.
 */
package com.Beldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 6: players ranking, history, privacy page, and the buttons of Home, Wallet, options and agent pages. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Root reference shared by every write in put and every removal in the tests.
	 */
	private final DatabaseReference root = FirebaseDatabase.getInstance().getReference();

	@Before
	public void setUp() {
		FirebaseDatabase.getInstance().reset();
		FirebaseAuth.getInstance().signIn("user@x.com");
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	// every record is keyed the way the app reads it: one entry under the hidden key ""
	private void put(String key, String value) {
		// setValue replaces any earlier record under the key. Writing an existing key therefore
		// changes a record rather than adding one, which the history test relies on.
		HashMap<String, Object> m = new HashMap<>();
		m.put("", value);
		root.child(key).setValue(m);
	}

	private static View row(ListView list, int position) {
		// Asks the adapter for a fresh row view instead of reading the list's laid-out children.
		// Rows beyond the screen can then be checked, and what they show depends only on getView.
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	// Clicks each view and checks the screen it starts.
	private static void assertOpens(Activity activity, Object[][] clicks) {
		for (Object[] click : clicks) {
			// Each pair is {view id, expected activity class}. getNextStartedActivity removes the
			// intent it returns, so each click is checked against its own start.
			activity.findViewById((Integer) click[0]).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(((Class<?>) click[1]).getName(), started.getComponent().getClassName());
		}
	}

	@Test
	public void playersAppearSortedByScoreWithTwentyRanked() {
		// The twenty distinct scores 1 to 20 come in scrambled order, so a sorted list cannot come
		// from insertion order.
		int[] scores = {7, 20, 3, 11, 1, 16, 9, 14, 2, 19, 5, 12, 18, 4, 10, 15, 6, 17, 8, 13};
		for (int score : scores) {
			put("p" + score, String.valueOf(score));
		}
		ActivityController<ShakibPlayersActivity> controller = Robolectric.buildActivity(ShakibPlayersActivity.class, new Intent()).setup();
		ShakibPlayersActivity activity = controller.get();
		idle();
		// Added after the screen opened, so the listener's add path runs, and this 21st record
		// pushes the count past the twenty ranked places.
		put("p21", "21");
		idle();

		ListView list = activity.playersList;
		assertEquals(21, list.getAdapter().getCount());
		// numbers, highest first ("9" would come before "21" as text)
		for (int i = 0; i < 21; i++) {
			View row = row(list, i);
			assertEquals(String.valueOf(21 - i), text(row, R.id.players_id));
			assertEquals(String.valueOf(i + 1), text(row, R.id.player_rank_init));
		}
		// top 20 only: the 20th row has no separator, the 21st is hidden
		assertEquals(View.VISIBLE, row(list, 19).findViewById(R.id.player_rank).getVisibility());
		assertEquals(View.GONE, row(list, 19).findViewById(R.id.row_separator).getVisibility());
		assertEquals(View.VISIBLE, row(list, 18).findViewById(R.id.row_separator).getVisibility());
		// Row 20 holds the 21st player, outside the top twenty, so its rank view is gone.
		assertEquals(View.GONE, row(list, 20).findViewById(R.id.player_rank).getVisibility());

		// a removed player leaves the ranking (PlayersReloadListener)
		root.child("p21").removeValue();
		idle();
		// After removing p21, the twenty remaining players start again at 20.
		assertEquals(20, activity.playersList.getAdapter().getCount());
		assertEquals("20", text(row(activity.playersList, 0), R.id.players_id));

		// a closed screen hears of no more players
		controller.destroy();
		put("p22", "22");
		idle();
		// The count is still 20, so the destroyed screen added no row for p22.
		assertEquals(20, activity.playersList.getAdapter().getCount());
	}

	@Test
	public void historyShowsAddedChangedAndRemovedEntries() {
		// HistoryChildListener finds an entry by comparing the child's key with the entry's "" value
		put("a", "a");
		ActivityController<ShakibHistoryActivity> controller = Robolectric.buildActivity(ShakibHistoryActivity.class, new Intent()).setup();
		ShakibHistoryActivity activity = controller.get();
		idle();
		put("b", "b");
		idle();
		assertEquals(View.VISIBLE, activity.historyList.getVisibility());
		assertEquals("b", text(row(activity.historyList, 0), R.id.status)); // newest first
		assertEquals("a", text(row(activity.historyList, 1), R.id.status));

		// Rewriting key "a" replaces its record. The count stays 2 and the existing row shows the
		// new status.
		put("a", "changed");
		idle();
		assertEquals(2, activity.historyList.getAdapter().getCount());
		assertEquals("changed", text(row(activity.historyList, 1), R.id.status));

		root.child("b").removeValue();
		idle();
		// Removing "b" leaves only the changed entry, now at position 0.
		assertEquals(1, activity.historyList.getAdapter().getCount());
		assertEquals("changed", text(row(activity.historyList, 0), R.id.status));

		controller.destroy();
		put("c", "c");
		idle();
		// The count stays at one after destroy, so no row was added for "c".
		assertEquals(1, activity.historyList.getAdapter().getCount());
	}

	@Test
	public void historyColoursStatusAndShowsOwnEntrySections() {
		put("done", "");
		// The value equals the signed-in user's email, which is what marks this entry as the
		// user's own.
		put("mine", "user@x.com");
		ShakibHistoryActivity activity = Robolectric.buildActivity(ShakibHistoryActivity.class, new Intent()).setup().get();
		idle();
		ListAdapter adapter = activity.historyList.getAdapter();
		// Row 0 is "mine", the record written last, matching the newest-first order.
		assertEquals(2, adapter.getCount());
		View own = row(activity.historyList, 0);
		View done = row(activity.historyList, 1);
		// status equal to the first hidden string: green; the red branch compares with the same hidden
		// string (HistoryAdapter.java:88 after :85), so any other status is black
		assertEquals(0xFF4CAF50, ((TextView) done.findViewById(R.id.status)).getCurrentTextColor());
		assertEquals(0xFF000000, ((TextView) own.findViewById(R.id.status)).getCurrentTextColor());
		// the signed-in user's entries show their status and order sections
		assertEquals(View.VISIBLE, own.findViewById(R.id.statusLayout).getVisibility());
		assertEquals(View.VISIBLE, own.findViewById(R.id.orderLayout).getVisibility());
		assertEquals(View.GONE, done.findViewById(R.id.statusLayout).getVisibility());
		assertEquals(View.GONE, done.findViewById(R.id.orderLayout).getVisibility());
	}

	@Test
	public void privacyPageOpensAndBackFinishes() {
		// Privacy needs no seeded data and is built fully by setup.
		ShakibPrivacyActivity activity = Robolectric.buildActivity(ShakibPrivacyActivity.class, new Intent()).setup().get();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		// Back finishes the page directly rather than starting another screen.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void homeBannerAndListShowTheRecordsAndFollowThePage() {
		put("a", "http://img/1");
		put("b", "http://img/2");
		ActivityController<ShakibHomeActivity> controller = Robolectric.buildActivity(ShakibHomeActivity.class, new Intent());
		// hidden colour: ShakibHomeActivity.java:365 -> :411; its database listeners are registered before it
		assertThrows(StringIndexOutOfBoundsException.class, controller::create);
		ShakibHomeActivity home = controller.get();
		idle(); // SecondChildListener -> HomeDataListener: ImagePagerAdapter and ListItemAdapter over bannerItems
		// Two seeded records give two banner pages and two list items.
		assertEquals(2, home.bannerPager.getAdapter().getCount());
		assertEquals(2, home.listRecycler.getAdapter().getItemCount());
		assertEquals(View.VISIBLE, home.shortcutPanelOne.getVisibility());
		// setCurrentItem notifies the page change listener synchronously, which stores the page in
		// scrollPosition.
		home.bannerPager.setCurrentItem(1); // HomePageChangeListener
		assertEquals(1, (int) home.scrollPosition);
		root.child("b").removeValue();
		idle(); // HomeDataListenerB: one record left, the shortcut panel hides
		assertEquals(1, home.bannerPager.getAdapter().getCount());
		// The shortcut panel follows the record count: visible with two records, gone with one.
		assertEquals(View.GONE, home.shortcutPanelOne.getVisibility());
	}

	@Test
	public void homeButtonsOpenTheirScreens() {
		ActivityController<ShakibHomeActivity> controller = Robolectric.buildActivity(ShakibHomeActivity.class, new Intent());
		// hidden colour: ShakibHomeActivity.java:365 -> :411; the panels are bound before it
		assertThrows(StringIndexOutOfBoundsException.class, controller::create);
		ShakibHomeActivity home = controller.get();
		// Set by hand so each button has a known value to pass on. The agent, link and share
		// checks below read these values back.
		home.pendingKey = "k";
		home.pendingLabel = "k";
		home.pendingTitle = "k";
		home.secondLinkUrl = "http://id";
		home.linkUrl = "http://type";
		home.shareText = "share me";

		home.findViewById(R.id.box_o_5).performClick();
		Intent agent = shadowOf(home).getNextStartedActivity();
		assertEquals(ShakibUddoktaActivity.class.getName(), agent.getComponent().getClassName());
		assertEquals("k", agent.getStringExtra("")); // its three extras share the hidden name ""

		// Clicked in order, each checked against its own intent. Both linear_back and box_o_6 lead
		// to the wallet.
		assertOpens(home, new Object[][] {
				{R.id.linear_back, ShakibWalletActivity.class},
				{R.id.box7, ShakibLudoActivity.class},
				{R.id.box_o_3, ShakibPlayersActivity.class},
				{R.id.box_o_6, ShakibWalletActivity.class},
				{R.id.box_c3, ShakibPrivacyActivity.class},
				{R.id.box_4c, ShakibShakibActivity.class},
		});

		home.findViewById(R.id.box_c1).performClick();
		// The data string is the URI the click opened, taken from secondLinkUrl; linear_add uses
		// linkUrl.
		assertEquals("http://id", shadowOf(home).getNextStartedActivity().getDataString());
		home.findViewById(R.id.linear_add).performClick();
		assertEquals("http://type", shadowOf(home).getNextStartedActivity().getDataString());

		home.findViewById(R.id.box_c2).performClick();
		// The chooser wraps the send intent in EXTRA_INTENT, so the shared text is read from the
		// inner intent.
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("share me", share.getStringExtra(Intent.EXTRA_TEXT));

		home.findViewById(R.id.linear_contacts).performClick();
		// The two links toggle which of the two panels is visible.
		assertEquals(View.GONE, home.homePanel.getVisibility());
		assertEquals(View.VISIBLE, home.detailPanel.getVisibility());
		home.findViewById(R.id.linear_verify).performClick();
		assertEquals(View.VISIBLE, home.homePanel.getVisibility());
		assertEquals(View.GONE, home.detailPanel.getVisibility());

		// This button signs out, shows one toast, starts login and finishes home, as the four
		// checks that follow show.
		assertOpens(home, new Object[][] {{R.id.box_c4, ShakibLoginActivity.class}});
		assertNull(FirebaseAuth.getInstance().getCurrentUser());
		assertEquals(1, ShadowToast.shownToastCount());
		assertTrue(home.isFinishing());
	}

	@Test
	public void walletShowsTheUsersRecordAndItsButtonsOpenTheirScreens() {
		put("other@x.com", "1");
		// Two users' records: only the signed-in user's value, 75, should reach the screen.
		put("user@x.com", "75");
		ActivityController<ShakibWalletActivity> controller = Robolectric.buildActivity(ShakibWalletActivity.class, new Intent());
		// hidden colour: ShakibWalletActivity.java:153 -> :348; the buttons and listeners are bound before it
		assertThrows(StringIndexOutOfBoundsException.class, controller::create);
		ShakibWalletActivity wallet = controller.get();
		idle(); // Wallet/Transaction/NotificationChildListener: only the signed-in user's record
		assertEquals("75", wallet.Main_Amount);
		assertEquals("75", wallet.amountText.getText().toString());
		// In this setup the single record value fills the amount, fee and promo views alike.
		assertEquals("75", wallet.feeText.getText().toString());
		assertEquals("75", wallet.promoText.getText().toString());
		// Five different buttons all open the money screen, pay and exchange both open autopay,
		// and savings opens history.
		assertOpens(wallet, new Object[][] {
				{R.id.payButton, ShakibAutopayActivity.class},
				{R.id.exchangeButton, ShakibAutopayActivity.class},
				{R.id.savingsButton, ShakibHistoryActivity.class},
				{R.id.rechargeButton, ShakibMoneyActivity.class},
				{R.id.topupButton, ShakibMoneyActivity.class},
				{R.id.cashOutButton, ShakibMoneyActivity.class},
				{R.id.withdrawButton, ShakibMoneyActivity.class},
				{R.id.transferButton, ShakibMoneyActivity.class},
		});
		wallet.findViewById(R.id.backButton).performClick();
		// Back finishes the wallet instead of starting a screen.
		assertTrue(wallet.isFinishing());
	}

	@Test
	public void optionsOpenTheirLinks() {
		ActivityController<ShakibShakibActivity> controller = Robolectric.buildActivity(ShakibShakibActivity.class, new Intent());
		// hidden colour: ShakibShakibActivity.java:115 -> :106; the options are bound before it
		assertThrows(StringIndexOutOfBoundsException.class, controller::create);
		ShakibShakibActivity options = controller.get();
		// The option layouts were bound before create threw, so they are clickable on the partly
		// created activity.
		View[] layouts = {options.optionOneLayout, options.optionTwoLayout, options.optionThreeLayout, options.optionFourLayout};
		for (View layout : layouts) {
			layout.performClick();
			// getAnimation is non-null once the click has set an animation on the layout.
			assertNotNull(layout.getAnimation()); // each option animates itself
			Intent started = shadowOf(options).getNextStartedActivity();
			assertEquals("", started.getAction()); // the hidden ACTION_VIEW and link
			assertEquals("", started.getDataString());
		}
	}

	@Test
	public void agentPageShowsExtrasAndOpensProfileOrStart() {
		ActivityController<ShakibUddoktaActivity> controller =
				Robolectric.buildActivity(ShakibUddoktaActivity.class, new Intent().putExtra("", "agent"));
		// hidden colour: ShakibUddoktaActivity.java:640 -> :718, after the extras are shown
		assertThrows(StringIndexOutOfBoundsException.class, controller::create);
		ShakibUddoktaActivity agent = controller.get();
		assertEquals("agent", ((TextView) agent.findViewById(R.id.detailLabel)).getText().toString());
		assertEquals("agent", ((TextView) agent.findViewById(R.id.balanceLabel)).getText().toString());
		assertEquals("agent", ((TextView) agent.findViewById(R.id.balanceValue)).getText().toString());

		agent.findViewById(R.id.payCard).performClick();
		// The pay card opens an alert dialog rather than another screen.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		agent.findViewById(R.id.menuButton).performClick();
		Intent profile = shadowOf(agent).getNextStartedActivity();
		assertEquals(ProfileScreenActivity.class.getName(), profile.getComponent().getClassName());
		assertEquals("agent", profile.getStringExtra("")); // its four extras share the hidden name ""
		// The menu button starts the profile screen and finishes the agent page; the back button
		// starts MainActivity.
		assertTrue(agent.isFinishing());
		assertOpens(agent, new Object[][] {{R.id.backButton, MainActivity.class}});
	}
}
