/*
 * Match screen combining chat, image upload and signed requests. onCreate binds the views, creates
 * two ApiRequest senders, attaches child listeners to three database references and builds the
 * storage and request callbacks; initialize then hides the details panel and styles the views.
 * onActivityResult turns a picked image into a file path shown on the attach icon, and sign
 * produces an RS256 signature string. The remaining methods style views and show busy, message and
 * code dialogs, and onDestroy removes the three database listeners.
 */
package com.Beldelor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibLudoActivity extends AppCompatActivity {

	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private FirebaseStorage storage = FirebaseStorage.getInstance();

	private Button linkButton;
	LinearLayout summaryPanel;
	LinearLayout detailsPanel;
	EditText messageInput;
	ImageView attachIcon;
	private Button sendButton;
	ListView listView;

	/**
	 * Package-private state open to the listener and callback classes, which all receive this
	 * activity; each collection starts empty for a new instance.
	 */
	ArrayList<HashMap<String, Object>> messages = new ArrayList<>();
	HashMap<String, Object> uploadData = new HashMap<>();
	HashMap<String, Object> sendData = new HashMap<>();
	HashMap<String, Object> payload = new HashMap<>();
	HashMap<String, Object> parsed = new HashMap<>();
	HashMap<String, Object> requestBody = new HashMap<>();

	double index = 0;
	double found = 0;
	String imagePath = "";
	String link = "";
	String websiteUrl = "";
	String clientId = "";
	String secret = "";
	String token = "";
	String signedToken = "";
	String sendPath = "";

	Calendar calendar = Calendar.getInstance();
	SharedPreferences prefs;
	Intent joinIntent = new Intent();
	Intent browserIntent = new Intent();
	Intent linkIntent = new Intent();
	/**
	 * ACTION_GET_CONTENT lets the user pick a document; initViews narrows it with a MIME type.
	 */
	Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
	private ProgressDialog progressDialog;

	DatabaseReference listRef = database.getReference(StringDecoder.decode(""));
	private DatabaseReference settingsRef = database.getReference(StringDecoder.decode(""));
	DatabaseReference chatRef = database.getReference(StringDecoder.decode(""));
	private ChildEventListener listListener;
	private ChildEventListener settingsListener;
	private ChildEventListener chatListener;

	StorageReference storageRef = storage.getReference(StringDecoder.decode(""));
	OnFailureListener uploadFailureListener;
	OnProgressListener<UploadTask.TaskSnapshot> uploadProgressListener;
	OnCompleteListener<Uri> uploadCompleteListener;
	private OnSuccessListener<FileDownloadTask.TaskSnapshot> downloadSuccessListener;
	private OnSuccessListener deleteSuccessListener;
	private OnCompleteListener<Void> voidCompleteListener;

	/**
	 * There are two separate senders, and each gets its own SendMessageCallback instance in
	 * initViews.
	 */
	ApiRequest requestSender;
	ResponseCallback requestCallback;
	ApiRequest tokenSender;
	ResponseCallback tokenCallback;
	private ResponseCallback chatCallback;
	private ResponseCallback ludoCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ludo);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initialize();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removal mirrors initViews: listListener is removed from listRef, settingsListener from
		// settingsRef, and chatListener from chatRef.
		listRef.removeEventListener(listListener);
		settingsRef.removeEventListener(settingsListener);
		chatRef.removeEventListener(chatListener);
	}

	private void initViews(Bundle savedInstanceState) {
		linkButton = (Button) findViewById(R.id.link_button);
		summaryPanel = (LinearLayout) findViewById(R.id.summary_panel);
		detailsPanel = (LinearLayout) findViewById(R.id.details_panel);
		messageInput = (EditText) findViewById(R.id.message_input);
		attachIcon = (ImageView) findViewById(R.id.attach_icon);
		sendButton = (Button) findViewById(R.id.send_button);
		listView = (ListView) findViewById(R.id.ludo_list);
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		pickIntent.setType(StringDecoder.decode(""));
		requestSender = new ApiRequest(this);
		tokenSender = new ApiRequest(this);

		linkButton.setOnClickListener(new OpenLinkClick(this));
		summaryPanel.setOnClickListener(new ToggleVisibilityClick(this));
		attachIcon.setOnClickListener(new PickImageClick(this));
		sendButton.setOnClickListener(new SendImageClick(this));

		// Each listener is kept in a field so that onDestroy can detach the same instance.
		listListener = new ChildListener(this);
		listRef.addChildEventListener(listListener);
		settingsListener = new LudoChildEventListener(this);
		settingsRef.addChildEventListener(settingsListener);
		chatListener = new ChatChildListener(this);
		chatRef.addChildEventListener(chatListener);

		uploadProgressListener = new UploadProgressListener(this);
		uploadCompleteListener = new UploadUrlListener(this);
		downloadSuccessListener = new DownloadSuccessListener(this);
		deleteSuccessListener = new NoOpSuccessListener(this);
		uploadFailureListener = new UploadFailureListener(this);
		voidCompleteListener = new TaskVoidListener(this);

		requestCallback = new SendMessageCallback(this);
		tokenCallback = new SendMessageCallback(this);
		chatCallback = new NoOpChatCallback(this);
		ludoCallback = new LudoCallbackAdapter(this);
	}

	private void initialize() {
		link = StringDecoder.decode("");
		clientId = StringDecoder.decode("");
		secret = StringDecoder.decode("");
		// The details panel starts GONE, so it takes no layout space until something makes it
		// visible.
		detailsPanel.setVisibility(View.GONE);
		attachIcon.setImageResource(R.drawable.baseline_attach_file_24);
		summaryPanel.setBackground(new RoundedDrawable2(this).roundedColor(15, 0xFFFFFFFF));
		detailsPanel.setBackground(new RoundedDrawableAlt(this).roundedColor(15, 0xFFFFFFFF));
		messageInput.setBackground(new StrokedDrawable(this).strokedColor(10, 2, 0xFFE0E0E0, 0xFFFFFFFF));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 101 with RESULT_OK and a non-null URI is handled; any other result
		// leaves imagePath as it was.
		if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
			Uri uri = data.getData();
			if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
				imagePath = uri.getPath();
			} else {
				Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
				// A null or empty cursor leaves imagePath unchanged. An obtained cursor is closed
				// whether or not it had a row.
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						imagePath = cursor.getString(0);
					}
					cursor.close();
				}
			}
			// decodeFile returns null when the path can't be decoded, and a null bitmap clears the
			// icon.
			attachIcon.setImageBitmap(BitmapFactory.decodeFile(imagePath));
		}
	}

	// Rounded background with a stroke and a ripple in the pressed colour
	public void applyRippleStyle(View view, String colorFill, String colorPress, double radius, double strokeWidth, String colorStroke) {
		GradientDrawable shape = new GradientDrawable();
		// colorFill and colorPress go straight to Color.parseColor, which throws an
		// IllegalArgumentException on an unparsable string.
		shape.setColor(Color.parseColor(colorFill));
		// radius and strokeWidth are narrowed by casts; for example, a stroke width of 2.9 becomes
		// 2.
		shape.setCornerRadius((float) radius);
		// The stroke colour is a decoded prefix joined to colorStroke with a decoded substring
		// removed, then parsed.
		shape.setStroke((int) strokeWidth, Color.parseColor(StringDecoder.decode("") + colorStroke.replace(StringDecoder.decode(""), "")));
		// A single empty state set makes colorPress the ripple colour in every state. With a null
		// mask, the ripple is clipped to the rounded shape.
		android.graphics.drawable.RippleDrawable ripple = new android.graphics.drawable.RippleDrawable(
				new android.content.res.ColorStateList(new int[][]{new int[]{}},
						new int[]{Color.parseColor(colorPress)}
				), shape, null);
		view.setBackground(ripple);
	}

	public void applyProgressStyle(ProgressBar progressBar, String colorHex) {
		// SRC_IN keeps the progress drawable's shape and alpha but replaces its colour with the
		// parsed one.
		progressBar.getProgressDrawable().setColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC_IN);
	}

	public void setBusy(boolean busy) {
		// One dialog is made lazily and reused. Back and outside taps can't cancel it, so
		// setBusy(false) closes it, and hiding before the first show does nothing.
		if (busy) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
			}
			progressDialog.show();
		} else {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}

	public void showMessage(String title, String text) {
		AlertDialog.Builder messageDialog = new AlertDialog.Builder(this);
		messageDialog.setTitle(title);
		messageDialog.setMessage(text);
		// AlertDialog buttons dismiss the dialog after their listener runs, so a no-op listener
		// still closes it.
		messageDialog.setPositiveButton(StringDecoder.decode(""), new NoOpDialogListener(this));
		messageDialog.create().show();
	}

	// Shows the match's code with a button that copies it
	public void openGame(String code) {
		AlertDialog.Builder gameDialog = new AlertDialog.Builder(this);
		gameDialog.setTitle(StringDecoder.decode(""));
		gameDialog.setMessage(code);
		// The copy button's listener gets the same code that is shown. The negative button only
		// closes the dialog.
		gameDialog.setPositiveButton(StringDecoder.decode(""), new CopyTextClickListener3(this, code));
		gameDialog.setNegativeButton(StringDecoder.decode(""), new NoOpDialogListener(this));
		gameDialog.create().show();
	}

	// RS256 (SHA256withRSA) signature of the input with a PKCS#8 key, base64url without padding
	public String sign(String input, String privateKey) throws Exception {
		// Strips the PEM header and footer lines and all whitespace, so the basic Base64 decoder,
		// which rejects line breaks, accepts the body. The key must be PKCS#8: a "BEGIN RSA
		// PRIVATE KEY" block passes the regex, but generatePrivate then throws an
		// InvalidKeySpecException.
		String keyText = privateKey.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
		byte[] keyBytes = Base64.getDecoder().decode(keyText);
		PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
		Signature signature = Signature.getInstance("SHA256withRSA");
		signature.initSign(key);
		// Signs the UTF-8 bytes of the input. Any failure propagates to the caller through the
		// throws clause.
		signature.update(input.getBytes(StandardCharsets.UTF_8));
		// A 2048-bit key yields 256 bytes, encoded as 342 URL-safe characters with no '=' padding.
		// java.util.Base64 requires Android API 26.
		return Base64.getUrlEncoder().withoutPadding().encodeToString(signature.sign());
	}

}
