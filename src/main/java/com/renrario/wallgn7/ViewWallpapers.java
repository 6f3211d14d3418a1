/*
 * Lets the user preview one of 44 wallpapers and then either set it as the system wallpaper or
 * save it as a JPEG in shared storage. Each picker button does two things: it paints its preview
 * drawable onto the root layout and stores its index in the shared field number. The set and save
 * buttons read that index later. Setting the wallpaper picks a matching full-size drawable, shows
 * a confirmation dialog, and shows an ad when the dialog is closed. Saving decodes the preview
 * drawable, writes it to a folder named after the app, and registers it with the media store. The
 * activity's resume, pause and back events are passed on to the ad object.
 */
package com.renrario.wallgn7;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.Images;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The single int field number is the only link between the picker buttons and the two action
 * buttons, so changing what a picker index means requires editing every chain below that reads it.
 */
public class ViewWallpapers extends Activity {
	/**
	 * Holds the bitmap most recently decoded by the save listener, replaced on each save press and
	 * then passed to saveMyImage.
	 */
	Bitmap bmImg;
	String extStorageDirectory;
	/**
	 * The selected wallpaper index. The picker buttons only ever assign 0 to 43. It starts at the
	 * int default of 0, which matches the vm0 background set at the end of onCreate, so pressing
	 * set or save before any picker tap acts on image 0. The field is public, and any value
	 * outside 0 to 43 matches no branch in the set or save chains.
	 */
	public int number;
	/**
	 * Built in a field initializer with this activity, so it exists before onCreate runs. The
	 * lifecycle overrides at the end of the class forward to it, and the dialog listener shows and
	 * loads ads through it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Runs before setContentView and before any listener can call showAd, so the SDK is
		// initialized before the first ad request can happen.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		// This must come before every findViewById call below. Without the inflated layout each
		// lookup would return null, and the setOnClickListener calls would throw.
		setContentView(R.layout.setwall);
		// The ids set0 to set43 are bound in order to b0 to b43. Each listener later writes the
		// same numeric suffix into number. If the layout lacks one of these ids, that lookup
		// returns null and its setOnClickListener call throws during onCreate.
		Button b0 = (Button) findViewById(R.id.set0);
		Button b1 = (Button) findViewById(R.id.set1);
		Button b2 = (Button) findViewById(R.id.set2);
		Button b3 = (Button) findViewById(R.id.set3);
		Button b4 = (Button) findViewById(R.id.set4);
		Button b5 = (Button) findViewById(R.id.set5);
		Button b6 = (Button) findViewById(R.id.set6);
		Button b7 = (Button) findViewById(R.id.set7);
		Button b8 = (Button) findViewById(R.id.set8);
		Button b9 = (Button) findViewById(R.id.set9);
		Button b10 = (Button) findViewById(R.id.set10);
		Button b11 = (Button) findViewById(R.id.set11);
		Button b12 = (Button) findViewById(R.id.set12);
		Button b13 = (Button) findViewById(R.id.set13);
		Button b14 = (Button) findViewById(R.id.set14);
		Button b15 = (Button) findViewById(R.id.set15);
		Button b16 = (Button) findViewById(R.id.set16);
		Button b17 = (Button) findViewById(R.id.set17);
		Button b18 = (Button) findViewById(R.id.set18);
		Button b19 = (Button) findViewById(R.id.set19);
		Button b20 = (Button) findViewById(R.id.set20);
		Button b21 = (Button) findViewById(R.id.set21);
		Button b22 = (Button) findViewById(R.id.set22);
		Button b23 = (Button) findViewById(R.id.set23);
		Button b24 = (Button) findViewById(R.id.set24);
		Button b25 = (Button) findViewById(R.id.set25);
		Button b26 = (Button) findViewById(R.id.set26);
		Button b27 = (Button) findViewById(R.id.set27);
		Button b28 = (Button) findViewById(R.id.set28);
		Button b29 = (Button) findViewById(R.id.set29);
		Button b30 = (Button) findViewById(R.id.set30);
		Button b31 = (Button) findViewById(R.id.set31);
		Button b32 = (Button) findViewById(R.id.set32);
		Button b33 = (Button) findViewById(R.id.set33);
		Button b34 = (Button) findViewById(R.id.set34);
		Button b35 = (Button) findViewById(R.id.set35);
		Button b36 = (Button) findViewById(R.id.set36);
		Button b37 = (Button) findViewById(R.id.set37);
		Button b38 = (Button) findViewById(R.id.set38);
		Button b39 = (Button) findViewById(R.id.set39);
		Button b40 = (Button) findViewById(R.id.set40);
		Button b41 = (Button) findViewById(R.id.set41);
		Button b42 = (Button) findViewById(R.id.set42);
		Button b43 = (Button) findViewById(R.id.set43);
		// These two buttons trigger the save flow and the set-wallpaper flow. Both act on whatever
		// index the last picker tap left in number.
		Button buttonSave = (Button) findViewById(R.id.save);
		Button setwal=(Button) findViewById(R.id.btnsetwal);
		// All 44 picker listeners follow the same pattern: show preview drawable vmN as the root
		// background, then record N. For example, tapping b5 paints vm5 and sets number to 5, so a
		// later set press applies m5 and a later save press writes vm5.
		b0.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The root layout is looked up again on every click rather than cached. It
				// resolves to the same view that onCreate styles at the end.
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm0);
				// Changing the preview has no other effect. The wallpaper is only applied, or the
				// file only written, when the set or save button is pressed afterwards.
				number = 0;
			}
		});
		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm1);
				number = 1;
			}
		});
		b2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm2);
				number = 2;
			}
		});
		b3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm3);
				number = 3;
			}
		});
		b4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm4);
				number = 4;
			}
		});
		b5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm5);
				number = 5;
			}
		});
		b6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm6);
				number = 6;
			}
		});
		b7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm7);
				number = 7;
			}
		});
		b8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm8);
				number = 8;
			}
		});
		b9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm9);
				number = 9;
			}
		});
		// Same pattern as b0 for index 10. The drawable suffix and the stored number must stay
		// equal, or the preview and the applied wallpaper drift apart.
		b10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm10);
				number = 10;
			}
		});
		b11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm11);
				number = 11;
			}
		});
		b12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm12);
				number = 12;
			}
		});
		b13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm13);
				number = 13;
			}
		});
		b14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm14);
				number = 14;
			}
		});
		b15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm15);
				number = 15;
			}
		});
		b16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm16);
				number = 16;
			}
		});
		b17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm17);
				number = 17;
			}
		});
		b18.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm18);
				number = 18;
			}
		});
		b19.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm19);
				number = 19;
			}
		});
		b20.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm20);
				number = 20;
			}
		});
		b21.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm21);
				number = 21;
			}
		});
		b22.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm22);
				number = 22;
			}
		});
		b23.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm23);
				number = 23;
			}
		});
		b24.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm24);
				number = 24;
			}
		});
		b25.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm25);
				number = 25;
			}
		});
		b26.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm26);
				number = 26;
			}
		});
		b27.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm27);
				number = 27;
			}
		});
		b28.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm28);
				number = 28;
			}
		});
		b29.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm29);
				number = 29;
			}
		});
		b30.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm30);
				number = 30;
			}
		});
		b31.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm31);
				number = 31;
			}
		});
		b32.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm32);
				number = 32;
			}
		});
		b33.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm33);
				number = 33;
			}
		});
		b34.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm34);
				number = 34;
			}
		});
		b35.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm35);
				number = 35;
			}
		});
		b36.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm36);
				number = 36;
			}
		});
		b37.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm37);
				number = 37;
			}
		});
		b38.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm38);
				number = 38;
			}
		});
		b39.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm39);
				number = 39;
			}
		});
		b40.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm40);
				number = 40;
			}
		});
		b41.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm41);
				number = 41;
			}
		});
		b42.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm42);
				number = 42;
			}
		});
		// This is the last picker, index 43. It is the upper end of the range that the set and
		// save chains cover.
		b43.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LinearLayout l = (LinearLayout) findViewById(R.id.root);
				l.setBackgroundResource(R.drawable.vm43);
				number = 43;
			}
		});
		// The set-wallpaper listener turns number into the full-size drawable mN, which is a
		// different resource from the vmN preview, and hands it to the system wallpaper service.
		// For example, number 17 falls through the first 17 comparisons and then calls setResource
		// with m17. After the chain, it always builds and shows the confirmation dialog.
		setwal.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The chain is checked from top to bottom, so a high index is reached only after
				// every lower comparison fails. Any value outside 0 to 43 skips every branch and
				// goes straight to the dialog.
				if (number == 0) {
					// Gets the wallpaper manager through the application context, not the
					// activity, so the manager is tied to the app rather than to this screen.
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						// Decodes the raw resource m0 and applies it as the wallpaper. This call
						// can throw IOException, which is why each branch wraps it in try.
						mywallpapermanager.setResource(R.drawable.m0);
					} catch (IOException e) {
						// The exception is only printed, so control still continues to the dialog
						// below even when setResource failed.
						e.printStackTrace();
					}
				} else if (number == 1) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m1);
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else if (number == 2) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m2);
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else if (number == 3) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m3);
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else if (number == 4) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m4);
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else if (number == 5) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m5);
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else if (number == 6) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m6);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 7) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m7);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 8) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m8);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 9) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m9);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 10) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m10);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 11) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m11);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 12) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m12);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 13) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m13);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 14) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m14);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 15) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m15);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 16) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m16);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 17) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m17);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 18) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m18);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 19) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m19);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 20) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m20);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 21) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m21);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 22) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m22);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 23) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m23);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 24) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m24);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 25) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m25);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 26) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m26);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 27) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m27);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 28) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m28);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 29) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m29);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 30) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m30);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 31) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m31);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 32) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m32);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 33) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m33);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 34) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m34);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 35) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m35);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 36) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m36);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 37) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m37);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 38) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m38);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 39) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m39);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 40) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m40);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 41) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m41);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 42) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m42);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else if (number == 43) {
					WallpaperManager mywallpapermanager = WallpaperManager.getInstance(getApplicationContext());
					try {
						mywallpapermanager.setResource(R.drawable.m43);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// The dialog is created after the chain in every case, including when no branch
				// matched or when the wallpaper call threw.
				AlertDialog alertDialog = new AlertDialog.Builder(
						ViewWallpapers.this).create();
				// The dialog title comes from the app_name string resource. saveMyImage also reads
				// this resource, to name its folder.
				alertDialog.setTitle(getResources().getString(
						R.string.app_name));
				alertDialog.setMessage("Wallpaper set");
				// setButton installs a single button labelled back. Its listener is the only place
				// where an ad is shown in this screen.
				alertDialog.setButton("back",
						new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog,
									final int which) {
								// The dialog is dismissed first, so the ad is not shown on top of
								// the open dialog.
								dialog.dismiss();
								// Shows an ad and then asks for another one to be loaded. Because
								// the load happens second, the next press of back in a later
								// dialog has an ad requested in advance.
								startAppAd.showAd();
								startAppAd.loadAd();
							}
						});
				// show returns straight away. The listener's onClick has already returned before
				// the user sees the dialog.
				alertDialog.show();
			}
		});
		// Sets the initial preview to vm0 so that what is on screen matches the default number of
		// 0 before any picker is tapped.
		LinearLayout l = (LinearLayout) findViewById(R.id.root);
		l.setBackgroundResource(R.drawable.vm0);
		// buttonSaveOnClickListener is an instance field, so its initializer has already run at
		// construction time and it is not null here.
		buttonSave.setOnClickListener(buttonSaveOnClickListener);
	}

	/**
	 * The save listener decodes the preview drawable vmN, not the full-size mN that the set button
	 * uses, and passes it to saveMyImage with the name " image" followed by N. For example, number
	 * 12 decodes vm12 and saves it as " image12".
	 */
	View.OnClickListener buttonSaveOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			if (number == 0) {
				// decodeResource returns null when the resource cannot be decoded. saveMyImage
				// would then throw on compress, and its catch-all handler would absorb the error,
				// so no toast appears.
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm0);
				// The leading space is part of the name. It ends up in both the file name ("
				// image0.jpg") and the DISPLAY_NAME column.
				saveMyImage(" image0", bmImg);
			} else if (number == 1) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm1);
				saveMyImage(" image1", bmImg);
			} else if (number == 2) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm2);
				saveMyImage(" image2", bmImg);
			} else if (number == 3) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm3);
				saveMyImage(" image3", bmImg);
			} else if (number == 4) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm4);
				saveMyImage(" image4", bmImg);
			} else if (number == 5) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm5);
				saveMyImage(" image5", bmImg);
			} else if (number == 6) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm6);
				saveMyImage(" image6", bmImg);
			}
			else if (number == 7) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm7);
				saveMyImage(" image7", bmImg);
			}
			else if (number == 8) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm8);
				saveMyImage(" image8", bmImg);
			}
			else if (number == 9) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm9);
				saveMyImage(" image9", bmImg);
			}
			else if (number == 10) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm10);
				saveMyImage(" image10", bmImg);
			}
			else if (number == 11) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm11);
				saveMyImage(" image11", bmImg);
			}
			else if (number == 12) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm12);
				saveMyImage(" image12", bmImg);
			}
			else if (number == 13) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm13);
				saveMyImage(" image13", bmImg);
			}
			else if (number == 14) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm14);
				saveMyImage(" image14", bmImg);
			}
			else if (number == 15) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm15);
				saveMyImage(" image15", bmImg);
			}
			else if (number == 16) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm16);
				saveMyImage(" image16", bmImg);
			}
			else if (number == 17) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm17);
				saveMyImage(" image17", bmImg);
			}
			else if (number == 18) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm18);
				saveMyImage(" image18", bmImg);
			}
			else if (number == 19) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm19);
				saveMyImage(" image19", bmImg);
			}
			else if (number == 20) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm20);
				saveMyImage(" image20", bmImg);
			}
			else if (number == 21) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm21);
				saveMyImage(" image21", bmImg);
			}
			else if (number == 22) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm22);
				saveMyImage(" image22", bmImg);
			}
			else if (number == 23) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm23);
				saveMyImage(" image23", bmImg);
			}
			else if (number == 24) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm24);
				saveMyImage(" image24", bmImg);
			}
			else if (number == 25) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm25);
				saveMyImage(" image25", bmImg);
			}
			else if (number == 26) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm26);
				saveMyImage(" image26", bmImg);
			}
			else if (number == 27) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm27);
				saveMyImage(" image27", bmImg);
			}
			else if (number == 28) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm28);
				saveMyImage(" image28", bmImg);
			}
			else if (number == 29) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm29);
				saveMyImage(" image29", bmImg);
			}
			else if (number == 30) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm30);
				saveMyImage(" image30", bmImg);
			}
			else if (number == 31) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm31);
				saveMyImage(" image31", bmImg);
			}
			else if (number == 32) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm32);
				saveMyImage(" image32", bmImg);
			}
			else if (number == 33) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm33);
				saveMyImage(" image33", bmImg);
			}
			else if (number == 34) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm34);
				saveMyImage(" image34", bmImg);
			}
			else if (number == 35) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm35);
				saveMyImage(" image35", bmImg);
			}
			else if (number == 36) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm36);
				saveMyImage(" image36", bmImg);
			}
			else if (number == 37) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm37);
				saveMyImage(" image37", bmImg);
			}
			else if (number == 38) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm38);
				saveMyImage(" image38", bmImg);
			}
			else if (number == 39) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm39);
				saveMyImage(" image39", bmImg);
			}
			else if (number == 40) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm40);
				saveMyImage(" image40", bmImg);
			}
			else if (number == 41) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm41);
				saveMyImage(" image41", bmImg);
			}
			else if (number == 42) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm42);
				saveMyImage(" image42", bmImg);
			}
			else if (number == 43) {
				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.vm43);
				// This is the last branch. When number is outside 0 to 43 the listener returns
				// without decoding or saving anything, and no message is shown.
				saveMyImage(" image43", bmImg);
			}
		}
	};

	/**
	 * Writes the bitmap to <external storage>/<app_name>/<imgName>.jpg. It then inserts a media
	 * store row describing that file, so gallery apps can list it, and shows the file path in a
	 * toast. All failures are caught by a single handler at the end. Any step that throws skips
	 * the steps after it, including the toast.
	 */
	void saveMyImage(String imgName, Bitmap mBitmap) {
		// The app name is used both as the folder name under external storage and as the TITLE
		// column of the media row.
		final String appName = getResources().getString(R.string.app_name);
		try {
			// The path is taken from the root of shared external storage, so the folder is created
			// next to other top-level folders there.
			String path = Environment.getExternalStorageDirectory().toString();
			OutputStream fOut = null;
			File mediaFolder = new File(path, appName);
			// The result of mkdirs is not checked. If the folder still does not exist, the
			// FileOutputStream below throws FileNotFoundException, and the catch at the end
			// handles it.
			if (!mediaFolder.exists()) {
				mediaFolder.mkdirs();
			}
			// For example, with imgName " image3" this builds the path <external
			// storage>/<app_name>/ image3.jpg. Saving the same index again reuses the same path.
			File file = new File(mediaFolder.getAbsolutePath() + "/" + imgName
					+ ".jpg");
			// FileOutputStream opens the file in truncate mode, so a second save of the same index
			// replaces the earlier file instead of appending to it.
			fOut = new FileOutputStream(file);
			// Quality 100 is the highest JPEG quality setting that compress accepts. The format is
			// fixed to JPEG to match the ".jpg" extension and the image/jpeg MIME type below.
			mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			fOut.flush();
			// The stream has to be closed before file.length() is read further down, so that SIZE
			// records the complete file. If compress or flush throws, execution jumps to the catch
			// and this close is skipped.
			fOut.close();
			// These content values describe the file just written. The media store row created
			// below takes its metadata from them.
			ContentValues image = new ContentValues();
			image.put(Images.Media.TITLE, appName);
			image.put(Images.Media.DISPLAY_NAME, imgName);
			image.put(Images.Media.DESCRIPTION, "App Image");
			// The value stored here is the current time in milliseconds, exactly as returned by
			// System.currentTimeMillis.
			image.put(Images.Media.DATE_ADDED,
					System.currentTimeMillis());
			image.put(Images.Media.MIME_TYPE, "image/jpeg");
			image.put(Images.Media.ORIENTATION, 0);
			// The file's parent is the app folder. Both bucket columns are derived from it, so
			// every image saved by this method shares one bucket.
			File parent = file.getParentFile();
			// BUCKET_ID is the String hashCode of the lowercased parent path. Two saves into the
			// same folder therefore always produce the same id, because hashCode is deterministic
			// for equal strings.
			String bucketPath = parent.toString().toLowerCase();
			String name = parent.getName().toLowerCase();
			image.put(Images.ImageColumns.BUCKET_ID, bucketPath.hashCode());
			image.put(Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
			// Reads the length after close, so the recorded size is the number of bytes actually
			// on disk.
			image.put(Images.Media.SIZE, file.length());
			ContentResolver cr = getContentResolver();
			// Inserts one row per call. The returned URI is not kept, and a second save of the
			// same index inserts another row for the same path.
			cr.insert(Images.Media.EXTERNAL_CONTENT_URI, image);
			// The toast is reached only if every earlier step succeeded. Its text includes the
			// full file path.
			Toast.makeText(getApplicationContext(),
					"File is Saved in  " + file, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			// This single handler covers I/O errors, a null bitmap and a failed insert alike. It
			// only prints the stack trace, so the user gets no message.
			e.printStackTrace();
		}
	}
	/**
	 * Forwards the resume event to the ad object after the framework's own onResume has run.
	 */
	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	/**
	 * Forwards the pause event to the ad object after super.onPause has run.
	 */
	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	/**
	 * Passes the back press to the ad object first and then to the framework, which carries out
	 * the default back behaviour.
	 */
	@Override
	public void onBackPressed() {
		// This call comes before super.onBackPressed, so the ad object sees the back press before
		// the activity handles it.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
}
