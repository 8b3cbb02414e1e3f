/*
 * Runs a shooting game on a fixed-size canvas. The player steers a target over a group of pigs
 * with arrow keys or on-screen buttons, and holding OK fires a blast that kills the pig it
 * overlaps. A GameAnimation timer task calls repaint every 100 ms, and each paint draws the frame
 * and advances play: it moves the target, checks for hits, charges life for pigs that reach the
 * bottom, and changes levels by score. The methods share a set of flags, many of them static:
 * beginGame gates play, and boolpause, boolexit, boolready and the level flags choose which
 * overlay is drawn. Ad images arrive through AdListener and are drawn at the top and bottom. The
 * constructor has to load the images and create the pigs before it builds their sprites, and
 * setInitialValues must run before each round.
 */
package melvoria;

import Hello.Constants;
import Hello.FullScreenAd;
import Hello.LoadingCanvas;
import Hello.MenuCanvas;
import adnetwork.AdListener;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Key presses and touches only set or clear flags, and the next paint acts on them, so a button
 * that is held keeps working until it is released.
 */
public class MyGameCanvas extends Canvas implements AdListener
 { 	
	 /**
	  * Font for the score and prompt text on the game-over screen.
	  */
	 public static  Font ResultFont=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_SMALL);
	 public static int screenH,screenW;
		/**
		 * Sets the size of the pig array in Generate and the bound of every loop over the pigs.
		 */
		public static int MaxPig=5;
		Timer GameTimer;
		/**
		 * Milliseconds before the first GameAnimation tick and between ticks.
		 */
		int delay = 100;
		int selectedMenuMinValue;
		int selectedMenuMaxValue;
		int MaxMenuItem;
		int selectedMenu;
		public Midlet AppMidlet;
		/**
		 * Set to 15 when the screen is 320 pixels high or less. The top ad is drawn 15 pixels
		 * above the edge and the bottom ad 15 pixels below it, and the controls row is moved down
		 * by the same amount.
		 */
		public static int AdsHeightDisplacement=0,MaxAdHeight=0;		
	   /**
	    * Index 0 is the top ad slot and index 1 the bottom one. Only selectedMenuMinMaxValue reads
	    * them.
	    */
	   public  boolean[] isAsdOn={true,true};
		
		int speed=1;
		public int a=0;
		 /**
		  * False while the canvas size differs from the Constants size. paint then shows the
		  * orientation message, and key input is ignored.
		  */
		 boolean screen_size=true;
		 /**
		  * All layout uses these fixed constant dimensions, not the live canvas size.
		  */
		 int ScreenH=Constants. CANVAS_HEIGHT,ScreenW=Constants. CANVAS_WIDTH;
		/**
		 * The screen dimensions in portrait order, smaller one first, given to the full-screen ad
		 * for loading.
		 */
		public  int tempScreenW=0,tempScreenH=0;
		MenuCanvas MC;
		public static boolean boolfirstlevel=false,boolsecondLevel=false,boolThirdLevel=false,boollifelost=false,boolfire=false;
		public boolean boollevelthree=false,boolimglevel2=false,bool1=false;
		/******************************************Images*********************************/
		public static Image imgbg;
		public static Image imgship;
		public static Image imgwater;
		public static Image imggameover;
		public static Image imgready;
		public static Image imgpause ;
		public static Image imgpig;
		public static Image imglevel2;
		public static Image imgLifeLost;

		public static Image imglevelup;
		public static Image imgshadow;
		public static Image imgup;
		public static Image imgdown;
		public static Image imgleft;
		public static Image imgright;
		public static Image imgOK;
		/**
		 * beginGame must be true for gameDrawSection to draw and update pigs, target, score and
		 * life. Banners, pause, game over and screen changes all clear it.
		 */
		public static boolean beginGame,boolleft=false,boolexit=true,boollevelup=false;
		/**
		 * Each direction flag stays set while its key or button is held, and moveTarget reads them
		 * once per frame.
		 */
		public  boolean boolright=false,boolup=false,booldown=false,boolready=false,boolpause=true;
		public static int score;	
		int lastX=0;
		int lastY=0;
		int lasX=0;
		int lasY=0;
		/******************************************Timer*********************************/
		public Timer AnimationTimer;
		private Image tempImg;
		private Image blast1;
		FullScreenAd fsa;
		Target target;

		Pig pig[];
		int max=2;
		public int framees=0;
		int aa[]={0,1};
		public int x;
		public int y;
		public int p;
		public int k;
		public int p1;
		public int k1;
		public int m;
		public int n;
		public int x1;
		public int y1;
		public int time;
		public static boolean MoveFlower=true;
		int MaxParachute =3;
		int j=0;
		int life;
		public  Sprite spriteShip;
		public  Sprite spriteblast;
		int ship_x;
		int ship_y;
		
		int water_x;
		int water_y;
		
		private boolean boolrightship=true;
		private boolean boolleftship=true;
		private int CenterH;
		int i;
		public static Image[] ImageSprite=new Image[10];
		int c=10;	
		
		/**
		 * CurrentScreen chooses what paint draws and where keys go. paint handles GScreen and
		 * FSAScreen.
		 */
		public static int GScreen=1;
		public static  int RScreen=2;
		public static  int FSAScreen=3;

		public static int CurrentScreen=GScreen;

		/**
		 * Set only briefly inside collision when a hit is scored. gameDrawSection copies it into
		 * framees each frame.
		 */
		public boolean boolforscore=false;

		private int count4=0;
		private int count5=0;
		public static boolean boolLevel2Image=false;
		public static boolean boolLevel3Image=false;



		public static boolean boolforlifeshow=false;
		public static boolean boolforcount=false;
		public static boolean level=false;
		private Image imgLeft;
		private Image imgRight;
		int shadowx;
		int shadowy;
		public static Sprite Sprite1[]=new Sprite[10];
		int spriteWidth[]=new int[10];
		int spriteHeight[]=new int[10];
		int lifeLeft;
		int MaxLife;
		int lifeSegment;
		public boolean movement;
		public static int Cscore = 0, Hscore = 0;
		/**
		 * Frame counters for the level-two and level-three banner sequences. They count paint
		 * calls and are reset only by setInitialValues, so each sequence runs once per round.
		 */
		private int level2BannerFrames = 0;
		private int level3BannerFrames = 0;
		private int level2ImageFrames = 0;
		private int level3ImageFrames = 0;

		

		/**
		 * Any difference from the constant size, such as after a rotation, turns off play drawing
		 * and key handling. Restoring the size sets screen_size again, but beginGame stays cleared
		 * until something sets it.
		 */
		protected  void sizeChanged(int w, int h){
			if(w!= Constants. CANVAS_WIDTH || h != Constants. CANVAS_HEIGHT){
				screen_size=false;
			}
			else{	
			
				screen_size=true;
			}

		} 
		 /**
		  * The order of steps matters. fsa must exist before LoadImages, which calls
		  * fsa.LoadImages. Generate must create the pigs before createSprite gives them sprites
		  * built from imgpig. The timer starts last, so the first tick finds everything built.
		  */
		 MyGameCanvas(Midlet m)throws IOException
		{
			 
		 setFullScreenMode(true);
		  target=new Target(this);
		  this.AppMidlet =m;
		
		 // For example, a ScreenH of 320 gives a displacement of 15 and a ScreenH of 400 gives 0.
		 // The value is static, so all instances share it.
		 if(ScreenH<=320){
			 AdsHeightDisplacement=15;
		 }else{
		 AdsHeightDisplacement=0;
		 }
		 // A 320×240 screen is swapped to 240×320, and a 240×320 screen is kept as it is.
		 if(ScreenW<ScreenH){
			 tempScreenW=ScreenW;
			 tempScreenH=ScreenH;
		 }
		 else
		 {
			 tempScreenW=ScreenH;
			 tempScreenH=ScreenW;
		 }
		 
		 screen_size=true;
		 fsa=new FullScreenAd(this.AppMidlet);
		 LoadImages();		 
		 Generate();
		 createSprite();
		
		  startTimer();
			 
		 }
		/**
		 * Fills every slot with a new Pig. The pigs get no sprite until createSprite runs.
		 */
		private void Generate()
		{
			pig=new Pig[MaxPig];		
			for (int i = 0; i < MaxPig; i++) {
				pig[i]=new Pig();
			}		
		}
		
		
		/**
		 * lifeLeft is the life bar's width in pixels and also the remaining life. For example,
		 * ScreenW 240 gives lifeLeft = MaxLife = 120 and lifeSegment = 24, which draws 5
		 * segments. Score starts at 1, not 0.
		 */
		void setInitialValues(){
			screen_size=true;
			score = 1;
			level2BannerFrames = 0;
			level2ImageFrames = 0;
			level3ImageFrames = 0;
			level3BannerFrames = 0;
			level = true;
			Cscore = 1;
			bool1 = true;
			lifeLeft = 2 * ScreenW / 4;
			lifeSegment = lifeLeft / 5;
			MaxLife = 2 * ScreenW / 4;
			boolexit=false;
			boolLevel2Image = false;
			boolLevel3Image = false;
			boolleft = false;
			boolright = false;
			booldown = false;
			boolup = false;
			boolready = true;
			boolpause = false;
			boolforscore = false;
			boolforcount=false;
			boolfirstlevel = true;
			boolsecondLevel = false;
			boolThirdLevel = false;
			boolimglevel2 = false;
			boollevelup = false;
			boolfire = false;
			lastX = 0;
			lastY = 0;
			lasX = 0;
			lasY = 0;
			// The target is reset first. Then each pig gets fresh coordinates through
			// setCoordinates and is started with startTimer.
			target.setInitialValues();
			for (int i = 0; i < MaxPig; i++) {

				pig[i].setCoordinates();
				pig[i].startTimer();

			}
		}			
		/**
		 * beginGame is cleared, and the canvas's and the target's timers are stopped, while the
		 * canvas is hidden.
		 */
		protected void hideNotify() {
			super.hideNotify();
			beginGame=false;
			endTimer();
			target.endTimer();
			selectedMenu=1;
		}

		/**
		 * This reverses hideNotify. startTimer does nothing if a timer already exists. If
		 * boolpause is still set, the next paint clears beginGame again and shows the pause
		 * banner.
		 */
		protected void showNotify() {
			super.showNotify();
			startTimer();
			target.startTimer();
			beginGame=true;
			selectedMenu=1;
			
		}
		/**
		 * Runs every frame while play is on. A score of 11 to 20 selects level two, 21 to 29
		 * selects level three, and 46 or more ends the game. Scores of 1 to 10 and 30 to 45 match
		 * no branch, so the flags keep their previous values.
		 */
		public void levelChange()
		{
			if(score>10 && score<=20)
			{
				boolfirstlevel=false;
				boolsecondLevel=true;
			}
			else if(score>20 && score<30)
			{	
				boolfirstlevel=false;
				boolsecondLevel=false;
				boolThirdLevel=true;
			}	
			else if(score>45)
			{
				beginGame=false;

				level=false;
				boolThirdLevel=false;
				boolexit=true;
			}
		}
		/**
		 * The background and banner are drawn inside a try block, so a missing image still lets
		 * the ads, the back button and the score text be drawn.
		 */
		public  void drawGameOver(Graphics g)
		{
			 try
			 {
			
			 g.drawImage(imgbg, 0, 0, Graphics.TOP | Graphics.LEFT);
			 g.drawImage(imggameover, ScreenW/2, ScreenH/3, Graphics.HCENTER | Graphics.VCENTER);
			 }catch (Exception e) {
			
			}
			 drawAdd(g);
			 drawBack(g);
			 g.setFont(ResultFont);
			 g.setColor(0, 0, 0);
			 g.drawString("Your Score is:"+score, ScreenW/2-50+AdsHeightDisplacement, ScreenH/2, Graphics.TOP | Graphics.LEFT);
			 g.drawString("Press Back to Play Again",ScreenW/2, ScreenH-50+AdsHeightDisplacement-ResultFont.getHeight(), Graphics.TOP|Graphics.HCENTER);
		}
	
		/**
		 * Each image is scaled to a fraction of the screen. For example, on a 240×320 screen the
		 * level banners are (int)(0.8333×240) = 199 by (int)(0.3125×320) = 100. If any load
		 * throws, one message is printed and the later images stay null, but loadPig, loadBlast
		 * and the ad images are still loaded.
		 */
		private void LoadImages()
		{
			try {		
				imglevel2=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/level2.png"),(int)((0.8333333)*ScreenW),(int)((0.3125)*ScreenH));
				 imgbg=LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/bg.png"),ScreenW,ScreenH);
				 imggameover=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/gameover.png"),(int)((0.8333333333333334)*ScreenW),(int)((0.3125)*ScreenH));
				 imgready=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ready.png"),(int)((0.8333333333333334)*ScreenW),(int)((0.3125)*ScreenH));
				 imgpause=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/pause.png"),(int)(((0.8333333333333334)*ScreenW)),(int)(0.3125*ScreenH));
				 imglevelup=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/level3.png"),(int)((0.8333333)*ScreenW),(int)((0.3125)*ScreenH));
				 // The left and right arrows use three quarters of the OK button's size. On a
				 // 240×320 screen, (int)(0.1541666666×240×3/4) = 27 wide and
				 // (int)(0.103125×320×3/4) = 24 high.
				 imgLeft=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/left.png"),(int)(0.1541666666*ScreenW*3/4),(int)(0.103125*ScreenH*3/4));
				 imgRight =LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/right.png"),(int)(0.15416666*ScreenW*3/4),(int)(0.103125*ScreenH*3/4));
				 imgOK=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ok.png"),(int)(0.15416666*ScreenW),(int)(0.103125*ScreenH));					 
				 imgdown=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/down.png"),(int)(0.103125*ScreenW*3/4),(int)(0.1541666666*ScreenH*3/4));
				 imgup=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/up.png"),(int)(0.103125*ScreenW*3/4),(int)(0.1541666666*ScreenH*3/4));
				 // tempImg is the fallback image for both ad slots when no ad arrives.
				 tempImg=LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/banner.png"),ScreenW,(int)(0.125*ScreenH));
				 				
				 
				 
			}catch (Exception e) {
				System.out.println("Images not loading");
			}
			loadPig();
			loadBlast();
			fsa.LoadImages(tempScreenW, tempScreenH);
		}
		/**
		 * Builds a five-frame strip: the width is five times about one sixth of ScreenW, and the
		 * height is one eighth of ScreenH. createSprite then slices it into five equal frames.
		 */
		void loadPig() {
			int Tempx_=0;
			int Tempy_=0;
			try	{
			
				
				Tempx_=(int)(ScreenW*0.16666666666666663);
				Tempx_*=5;
				Tempy_=(int)(ScreenH*(1.00/8.00));
				imgpig=LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/pig.png"),Tempx_,Tempy_);

			}catch (Exception e) {
				
			}
		}
		/**
		 * Builds a two-frame strip, two sixths of ScreenW wide. Frame 0 is the aiming blast drawn
		 * by hitimage, and frame 1 is the hit drawn by collision.
		 */
		void loadBlast() {
			int Tempx_=0;
			int Tempy_=0;
			try	{
			
				
				Tempx_=(int)(ScreenW*0.16666666666666663);
				Tempx_*=2;
				Tempy_=(int)(ScreenH*(1.00/8.00));
				blast1=LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/blast.png"),Tempx_,Tempy_);

			}catch (Exception e) {
				
			}
			spriteblast=new Sprite(blast1, blast1.getWidth()/2, blast1.getHeight());
		}
		/**
		 * The null check stops a second showNotify from scheduling a second task on top of the
		 * running one.
		 */
		private void startTimer()
		{
			if(GameTimer==null)
			{
				GameTimer = new Timer();
				GameTimer.schedule(new GameAnimation(this), delay, delay);
			}
		}
		/**
		 * A cancelled java.util.Timer cannot be used to schedule again, so the field is set to
		 * null and startTimer creates a new timer.
		 */
		void endTimer()
		{
			if(GameTimer!=null)
			{
				GameTimer.cancel();
				GameTimer=null;
			}
		}		
	
		/**
		 * Each pig's frame width is the strip width divided by its five frames.
		 */
		private void createSprite() 
		{	
			for (int i = 0; i < MaxPig; i++) {
				pig[i].createSprite(imgpig, imgpig.getWidth()/5,imgpig.getHeight());
			}
		}
		 /**
		  * On a size mismatch, play is stopped and the method returns before any game drawing. For
		  * any CurrentScreen other than GScreen or FSAScreen, only the dark fill is drawn.
		  */
		 protected void paint(final Graphics g) {
				if (!screen_size){
					beginGame = false;
					showisOrientationChange(g);
					return;
					
				}
				g.setColor(25, 25, 25);
				g.fillRect(0, 0, ScreenW, ScreenH);
				g.setClip(0, 0, ScreenW, ScreenH);
				g.setColor(255, 255, 255);
				if (CurrentScreen == GScreen) {
					gameDrawSection(g);
				} else if (CurrentScreen == FSAScreen) {
					fsa.DrawFullScreenAd(g);
				}
			
		 }
		 /**
		  * The order of calls matters. moveTarget runs before collision, so the blast is moved to
		  * the target before the overlap test. The life bar may set boolexit in the same frame.
		  * The overlays come after play, and the ads and back button are drawn last so they stay
		  * on top. Game over clears boolpause, so the pause banner is not drawn over it.
		  */
		 public void gameDrawSection(Graphics g) 
		 {
			 
		
					drawBackground(g);
					if(beginGame)
					{	drawPigs(g);
						moveTarget(g);
						target.draw(g);
						drawscore(g);
						collision(g);
						Draw_Port_life(g);
						levelChange();
						drawControls(g);
						
					}	
					if (boolready) {
						drawReady(g);
					}
				if(boolforscore)
				{
					framees=1;
				}
				else
				{framees=0;}
				levelSwitching(g);
				drawlevelfinish(g);
				if(boolexit)
				{
					drawGameOver(g);
					boolpause=false;
				}
				if(boolpause)
				{
					beginGame=false;
					drawPause(g);
				}
				drawAdd(g);
				drawBack(g);
			
		 }
		 /**
		  * Places frame 0 at the target's shadow point, offset by -8 and -10. This is the position
		  * collision then tests against the pigs.
		  */
		 public void hitimage(Graphics g)
		 {
			 
			spriteblast.setFrame(0);  
			spriteblast.setPosition(target.shadow_x-8, target.shadow_y-10);
			spriteblast.paint(g);
		}
	
		 /**
		  * A hit needs the OK flag (boolfire) held and an overlap of the blast's and a pig's frames
		  * (MicroEmulator's pixel-level test throws on any frame past the first). Clearing boolfire
		  * after a hit allows only one kill per OK press, and the pig is moved to X = -ScreenH,
		  * off the left edge.
		  */
		 void collision(Graphics g)
		 {
			
		for(int i=0;i<MaxPig;i++)
		{
			// The test runs for each pig while OK is held. Once a hit clears boolfire, the
			// remaining pigs in this loop cannot score.
			if(spriteblast.collidesWith(pig[i].spritePig, false) && boolfire)
			{		
			 
			spriteblast.setFrame(1);  
			spriteblast.setPosition(target.shadow_x-8, target.shadow_y-10);
			spriteblast.paint(g);
			boolforcount=false;
			boolforscore=true;
			
			if(boolforscore)
			{
				System.out.println("hhhhhhhhhhhhhhhhhhhhhhhhhhhhhh");
				score=score+1;
				boolfire=false;
				pig[i].X[pig[i].i]=-ScreenH;					    
				}
				boolforscore=false;
			}
			// a pig that reaches the bottom costs one life unit
			if(pig[i].Y[pig[i].i]>ScreenH-AdsHeightDisplacement-(target.imgTarget.getHeight()/3))
			{				
				boolforcount=true;
				boolforscore=false;
				if(boolforcount)
				{
					System.out.println("hhhhhhkkkkkhhhhhhhhhhhhhhhhhhhhhh");
					lifeLeft--;
					boolforcount=false;
				}
			
			
			}	}	 
		 }
		 /**
		  * Draws the level-two image centred on the screen. levelSwitching calls it for both level
		  * two and level three.
		  */
		 public void drawLevel2Image(Graphics g)
		 {
			 g.drawImage(imglevel2, ScreenW/2,ScreenH/2,Graphics.HCENTER | Graphics.VCENTER);		
		 }
		 public void drawlevelfinish(Graphics g)
		 {
			 if(boollevelup)
			 {
			  g.drawImage(imglevelup, ScreenW/2,ScreenH/2,Graphics.HCENTER | Graphics.VCENTER);
			 }
		 }
		 void drawPigs(Graphics g)
		 {
			
			 for (int i = 0; i < MaxPig; i++) {
				
                      pig[i].drawPig(g);
			}
		 }
		 void loadofPig1(Graphics g)
		 {
				for (int i = 0; i < 10; i++) {
					pig[i].drawPig(g);
				}
		 }
		
		 /**
		  * For level two, the level-up banner shows for 25 frames with play frozen. Then for up to
		  * 30 frames, if a full-screen ad image exists, the screen switches to FSAScreen, and
		  * paint stops calling this method until the screen is switched back. Without an ad image,
		  * the level image is drawn and play resumes. After that, nothing more happens. Level
		  * three works the same way with a 30-frame banner.
		  */
		 public void levelSwitching(Graphics g) {
				if (boolsecondLevel) {
					if (level2BannerFrames < 25) {
						level2BannerFrames++;
						boollevelup = true;
						beginGame = false;
					} else {
						boollevelup = false;
						if (level2ImageFrames < 30) {
							level2ImageFrames++;
							if (FullScreenAd.addImg != null) {
								beginGame = false;
								CurrentScreen = FSAScreen;
							} else {
								drawLevel2Image(g);
								beginGame = true;
							}
						}
					}
				}
				if (boolThirdLevel) {
					if (level3BannerFrames < 30) {
						level3BannerFrames++;
						beginGame = false;
						boollevelup = true;
					} else {
						boollevelup = false;
						if (level3ImageFrames < 30) {
							level3ImageFrames++;
							if (FullScreenAd.addImg != null) {
								beginGame = false;
								CurrentScreen = FSAScreen;
							} else {
								drawLevel2Image(g);
								beginGame = true;
							}
						}
					}
				}
			}
		
		 /**
		  * The negative codes are the device's soft and arrow keys: -7 returns to the menu, -5 is
		  * OK, and -4 to -1 are right, left, down and up. Opposite directions clear each other, so
		  * only one of each pair is ever held. # resumes play and * pauses it.
		  */
		 public void keyPressedGame(final int keyCode) {
				switch (keyCode) {
				case -7:
					System.out.println("fgfggggggg");
					beginGame = false;
					AppMidlet.StartMenuScreen();
					break;
				case -5:// Center
					System.out.println("OK_KEY");
					boolfire=true; 
					  
					break;
				case -4:// Right
					System.out.println("RIGHT_KEY");
					boolright = true;
					boolleft = false;
					
					break;
				case -3:// Left
					System.out.println("left");
					boolleft = true;
					boolright = false;
					break;

				case -2:// Down
					System.out.println("DOWN_KEY");
					booldown = true;
					boolup = false;
					break;
				case -1:// Up
					System.out.println("UP_KEY");
					boolup = true;
					booldown = false;
					break;
				case 35:// #
					
						boolpause = false;
						beginGame = true;
					
					

					break;
				case 42:// *

					boolpause = true;
					beginGame = false;

					break;
				

			
				default:
					break;
				}
			}
		 
		 	/**
		 	 * Keys are handled only at the expected screen size. They go to the game or to the
		 	 * full-screen ad according to CurrentScreen, followed by an immediate repaint.
		 	 */
		 	public void keyPressed(final int keyCode)
			{
				if (screen_size) {
					if (CurrentScreen == GScreen) {
						keyPressedGame(keyCode);
					} else
						fsa.keyPressed(keyCode);
					repaint();
				}
         }

			 /**
			  * Clears the flag that keyPressedGame set for the same key. Releasing -7 also returns
			  * to the menu.
			  */
			 public void keyReleasedGame(final int key) {
					switch (key) {
					case -7:

						beginGame = false;
						AppMidlet.StartMenuScreen();
						break;

					case -5:
						boolfire = false;
						break;

					case -4:
						boolright = false;
						break;
					case -3:
						boolleft = false;
						break;
					case -2:
						booldown = false;
						break;
					case -1:
						boolup = false;
						break;

					default:
						break;
					}
				}
			 /**
			  * Releases are handled only while play is on. A key released while play is stopped
			  * keeps its flag set until it is pressed and released again during play.
			  */
			 protected void keyReleased(final int keyCode) {
					if (screen_size) {
						if (beginGame) {
							keyReleasedGame(keyCode);
						}
					}
				}
		 
		
		  	 /**
		  	  * Runs once per frame, so the target keeps moving for as long as a direction flag is
		  	  * held.
		  	  */
		  	 public void  moveTarget(Graphics g)
			 {
				if(boolleft)
				{				
					target.MoveLeft();
				}
				if(boolright)
				{
					target.MoveRight();
				
				}
				if(boolup)
				{
					target.MoveUp();							
				}
				if(booldown)
				{
					target.MoveDown();
				}				
				if(boolfire)
				{	
					hitimage(g);
				}
				
			} 
		 	
		 
		 		
		 		/**
		 		 * The bar is drawn just below the top ad's height, and its thickness is 4% of
		 		 * ScreenH. The fill width follows lifeLeft. Dividers sit every lifeSegment pixels:
		 		 * 120/24 = 5, so i runs 1..4. When lifeLeft reaches zero or below, play stops and the
		 		 * game-over screen is shown.
		 		 */
		 		public   void   Draw_Port_life(Graphics g)
		 		{
		 			int Space=0;
		 			// The bar's Y position is the height of addImg1. adsReceived and
		 			// adsReceivedError both give addImg and addImg1 the same image, so this equals
		 			// the top ad's height. If the ad images are still null here, this throws.
		 			int lifeBarY = (MenuCanvas.addImg1.getHeight());
		 			 g.setColor(0xFF0000);        		
			         g.fillRect(Space,lifeBarY,lifeLeft ,(int)((ScreenH)*(0.04)));
			         g.setColor(0,0,0);        		
			         g.drawRect(Space,lifeBarY,MaxLife,(int)((ScreenH)*(0.04)));
			         for(int i=1;i<MaxLife/lifeSegment;i++)
			         {
			         	  g.setColor(0,0,0);        		
				          g.drawRect(Space+(lifeSegment*i),lifeBarY,0,(int)((ScreenH)*(0.04)));
			         }
			    if(lifeLeft<=0)
			    {
			    	beginGame=false;
			    	boolexit=true;
			    }
		 		}
		 	
		private void drawBackground(Graphics g) 
		{
			g.drawImage(imgbg, 0, 0, Graphics.TOP | Graphics.LEFT);
			
		}
		public  void drawscore(Graphics g)
		{
            g.setColor(0,0,0);
			// The score is placed below the top ad, offset further by the arrow image's height.
			g.drawString("Score: "+score, 0, MenuCanvas.addImg.getHeight()+imgLeft.getHeight(),Graphics.TOP | Graphics.LEFT);
		}
		/**
		 * Draws the back button in the bottom-right corner, the same rectangle that pointerPressed
		 * and pointerReleased test.
		 */
		void drawBack(Graphics g)
		{
			g.drawImage(LoadingCanvas.back, ScreenW - LoadingCanvas.back.getWidth(),
					ScreenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
			}
		public void drawReady(Graphics g) {
			g.drawImage(imgready,ScreenW / 2 - (imgready.getWidth() / 2),
					(ScreenH / 2 - (imggameover.getHeight() / 2)),Graphics.TOP |Graphics.LEFT);
		}
		public void drawPause(Graphics g) {
			g.drawImage(imgpause,ScreenW / 2 - (imgready.getWidth() / 2),
					(ScreenH / 2 - (imggameover.getHeight() / 2)),Graphics.TOP |Graphics.LEFT);
		}

		/**
		 * serviceRepaints blocks until the pending paint has finished, so the screen is current
		 * when this returns.
		 */
		public  void mypaint(){	
				repaint();
				serviceRepaints();
		}	
		
		/**
		 * With both ad slots on, the range is 0 to MaxMenuItem+1, where 0 is the top ad and
		 * MaxMenuItem+1 the bottom one. Turning a slot off narrows that end by one.
		 */
		private void selectedMenuMinMaxValue(){
			if (isAsdOn[0])
			selectedMenuMinValue=0;
				else 
					 selectedMenuMinValue=1;
					if (isAsdOn[1])
				 selectedMenuMaxValue=MaxMenuItem +1;
							else 
								selectedMenuMaxValue=MaxMenuItem;
									
		}	
		
		/**
		 * Expects element 0 to be an Image and element 1 to be its URL String. The same ad fills
		 * both the top and bottom slots. A null image is replaced by the banner together with a
		 * fallback URL.
		 */
		public void adsReceived(Vector vector)
		{						
			MenuCanvas.addImg=(Image)vector.elementAt(0);
			MenuCanvas.addURL=(String)vector.elementAt(1);		
			MenuCanvas.addImg1=(Image)vector.elementAt(0);
			MenuCanvas.addURL1=(String)vector.elementAt(1);
			if(MenuCanvas.addImg==null)
			{
				MenuCanvas.addImg=tempImg;
				MenuCanvas.addURL="http://www.studio.example/";
			}
			if(MenuCanvas.addImg1==null){
				MenuCanvas.addImg1=tempImg;
				MenuCanvas.addURL1="http://www.studio.example/";
			}
		   mypaint();
		}
		/**
		 * On any error code, both slots fall back to the banner and the fallback URL.
		 */
		public void adsReceivedError(int errCode)
		{
			try{
			MenuCanvas.addImg1=MenuCanvas.addImg =tempImg;
			MenuCanvas.addURL="http://www.studio.example/";
			MenuCanvas.addURL1="http://www.studio.example/";
			}
			catch (Exception e) {					
				e.printStackTrace();
			}		
			
		}
		/**
		 * The yellow highlight appears only when selectedMenu is an ad slot. hideNotify and
		 * showNotify set it to 1, so neither slot is highlighted then. Any exception, such as ad
		 * images not yet received, skips the rest of the ad drawing without output.
		 */
		private void drawAdd(Graphics g)	
		{
			 try{	        	
				 if(selectedMenu==0)	
		         { 
		        	 g.setColor(246, 234, 46);
					 g.fillRect(0,-AdsHeightDisplacement,MenuCanvas.addImg.getWidth(),
					MenuCanvas.addImg.getHeight()+2);
		         }
				if(selectedMenu==(MaxMenuItem+1))
				{
					g.setColor(246, 234, 46);
					g.fillRect( 0, ScreenH-MenuCanvas.addImg1.getHeight()-2+AdsHeightDisplacement,MenuCanvas.addImg1.getWidth(),MenuCanvas.addImg1.getHeight());
				}	
				g.drawImage(MenuCanvas.addImg1, 0,ScreenH-MenuCanvas.addImg1.getHeight()+AdsHeightDisplacement,0);			
				g.drawImage(MenuCanvas.addImg, 0,-AdsHeightDisplacement,0);			
					}catch(Exception e)
					{
					}
		     
		}
		/**
		 * Pauses first so the game stays frozen while the platform opens the URL. Any failure is
		 * ignored.
		 */
		void openBottumURl()
		{  
			boolpause=true;
			try{
			 AppMidlet.platformRequest(MenuCanvas.addURL1);
			}
			catch(Exception ee)
			{
				
			}
		
		}
		/**
		 * Same as openBottumURl but opens the top ad's URL.
		 */
		void openTopURl(){	
			boolpause=true;

			try
			{
				AppMidlet.platformRequest(MenuCanvas.addURL);
			}catch (Exception ee) {
				
				}
		}
		/**
		 * The four lines of text are drawn at fixed Y positions of 55 to 115 pixels, whatever the
		 * screen height.
		 */
		private void showisOrientationChange(Graphics g) {
			g.setColor(25, 25, 25);
			g.fillRect(0, 0, ScreenW,ScreenH);
			g.setColor(255, 255, 255);

			g.drawString("screen orientation change", ScreenW/2,  55,Graphics.TOP | Graphics.HCENTER);

			g.drawString("is not supported", ScreenW/2,  75,Graphics.TOP | Graphics.HCENTER);

			g.drawString("Please switch back to", ScreenW/2,  95,Graphics.TOP | Graphics.HCENTER);

			g.drawString("previous screen orientation", ScreenW/2,  115,Graphics.TOP | Graphics.HCENTER);

		}

		/**
		 * Any touch first resumes play. The zones are tested in order: top ad, bottom ad, right,
		 * left, OK, up, then down, and only the first match acts. The bottom ad zone is sized from
		 * addImg's height. Each control zone matches its draw method's rectangle and forwards the
		 * same code a real key sends, so touch and keys share the same flags.
		 */
		void calculateSelectionitem(int press_X,int press_Y){
			beginGame=true;
			boolpause=false;
		  	if (press_Y < MenuCanvas.addImg.getHeight()) {
			 System.out.println("Top ADS");
			
			openTopURl();	
			beginGame=false;
			boolpause=true;
			// With selectedMenu at 1, which is how hideNotify and showNotify leave it, this only
			// sets boolpause again.
			HandelOKKey();
			
		  	} else if (press_Y >= ScreenH - MenuCanvas.addImg.getHeight()) {
		  	
		           System.out.println("Bottum ADS");
		          openBottumURl();
		          
		          beginGame=false;
					boolpause=true;
		       		
		  	} 
		  	else if((press_X>ScreenW-imgRight.getWidth()) &&  (press_Y>ScreenH-50+AdsHeightDisplacement-imgdown.getHeight()) && (press_Y<ScreenH-50+AdsHeightDisplacement))
			{
		  		
		  		System.out.println("We are in calculate handle right");
		  		keyPressed(-4);
		  	}
			else if((press_X>0) &&  (press_X<imgLeft.getWidth()) && (press_Y>ScreenH-50+AdsHeightDisplacement-imgdown.getHeight()) && (press_Y<ScreenH-50+AdsHeightDisplacement))
			{		
				keyPressed(-3);
			}
			else  if((press_X>ScreenW/2-imgOK.getWidth()/2)  &&  (press_X<ScreenW/2+imgOK.getWidth()/2)  && (press_Y>ScreenH-50+AdsHeightDisplacement-imgOK.getHeight()-(imgOK.getHeight()/2))  && (press_Y<ScreenH-50+AdsHeightDisplacement-imgOK.getHeight()+(imgOK.getHeight())))
			{
				
				keyPressed(-5);
			}
			else if((press_X>0)  &&  (press_X<imgup.getWidth())  && (press_Y>ScreenH-50+AdsHeightDisplacement-2*(imgLeft.getHeight())-imgdown.getHeight())  && (press_Y<ScreenH-50+AdsHeightDisplacement-2*(imgLeft.getHeight())))
			{
				keyPressed(-1);
				
			} 
			else if ((press_X>ScreenW-imgdown.getWidth())  && (press_X<ScreenW-imgup.getWidth()+imgLeft.getWidth()) && (press_Y>ScreenH-50+AdsHeightDisplacement-2*(imgLeft.getHeight())-imgdown.getHeight())  && (press_Y<ScreenH-50+AdsHeightDisplacement-2*(imgLeft.getHeight())))
	         {
	        	 keyPressed(-2);	        	 
	         }
		  	mypaint();
		}
			/**
			 * Unlike keyPressed, touches are not checked against screen_size. The back-button
			 * corner goes to the menu, and every other touch goes to the zone handling.
			 */
			protected void pointerPressed(int press_X, int press_Y) 
			{
				if ((press_X > ScreenW - LoadingCanvas.back.getWidth() && (press_Y > ScreenH
						- LoadingCanvas.back.getHeight()))) 
				{

					AppMidlet.StartMenuScreen();				
				} else 
				{
					calculateSelectionitem(press_X, press_Y);
				}  		
			 }
			/**
			 * Clears the flag for whichever control rectangle the touch is released in, so the
			 * target moves only between press and release. Outside GScreen, releases go to the
			 * full-screen ad instead.
			 */
			protected void pointerReleased(int press_X, int press_Y)
			{
				if (screen_size) {
					if (CurrentScreen == GScreen){
						
					
						if ((press_X > ScreenW - LoadingCanvas.back.getWidth() && (press_Y > ScreenH -  LoadingCanvas.back.getHeight()))) {
							
							beginGame=false;
							AppMidlet.StartMenuScreen();	
							
						}
						else if((press_X>ScreenW-imgRight.getWidth()) &&  (press_Y>ScreenH-50+AdsHeightDisplacement-imgdown.getHeight()) && (press_Y<ScreenH-50+AdsHeightDisplacement))
						{
					  		
					  		System.out.println("We are in calculate handle right");
					  		
					  		boolright = false;
					  	}
						else if((press_X>0) &&  (press_X<imgLeft.getWidth()) && (press_Y>ScreenH-50+AdsHeightDisplacement-imgdown.getHeight()) && (press_Y<ScreenH-50+AdsHeightDisplacement))
						{		
							
							
							boolleft = false;
						}
						else  if((press_X>ScreenW/2-imgOK.getWidth()/2)  &&  (press_X<ScreenW/2+imgOK.getWidth())  && (press_Y>ScreenH-50+AdsHeightDisplacement-imgOK.getHeight()-(imgOK.getHeight()/2))  && (press_Y<ScreenH-50+AdsHeightDisplacement-imgOK.getHeight()+(imgOK.getHeight())))
						{
							
							boolfire=false;
						}
						else if((press_X>0)  &&  (press_X<imgup.getWidth())  && (press_Y>ScreenH-50+AdsHeightDisplacement-2*(imgLeft.getHeight())-imgdown.getHeight())  && (press_Y<ScreenH-50+AdsHeightDisplacement-2*(imgLeft.getHeight())))
						{
							
							boolup=false;
							System.out.println("UPPPPPPP");
						} 
						else if ((press_X>ScreenW-imgdown.getWidth())  && (press_X<ScreenW-imgup.getWidth()+imgLeft.getWidth()) && (press_Y>ScreenH-50+AdsHeightDisplacement-2*(imgLeft.getHeight())-imgdown.getHeight())  && (press_Y<ScreenH-50+AdsHeightDisplacement-2*(imgLeft.getHeight())))
				         {
				        
				        	 booldown=false;
				         }
					}else{
						fsa.pointerReleased(press_X, press_Y);
						return;
					}				
					
						
				}
			
			
				}
			
		public void drawControls(Graphics g)
		{
			// Draws the five controls at the positions that the pointer handlers test.
			drawLeft(g);	drawRight(g);	drawOk(g);drawUp(g);drawDown(g);
		}
		public void drawLeft(Graphics g)
		{
			// The left and right buttons share a row whose top is ScreenH-50, plus the ad
			// displacement, minus the down image's height. The up and down buttons sit two
			// arrow-heights above that row.
			g.drawImage(imgLeft, 0, ScreenH-50+AdsHeightDisplacement-imgdown.getHeight(), Graphics.TOP | Graphics.LEFT);
		}
		public void drawRight(Graphics g)
		{
			g.drawImage(imgRight, ScreenW-imgRight.getWidth(), ScreenH-50+AdsHeightDisplacement-imgdown.getHeight(), Graphics.TOP | Graphics.LEFT);
		}
		public void drawOk(Graphics g)
		{
			g.drawImage(imgOK, ScreenW/2-imgOK.getWidth()/2, ScreenH-50+AdsHeightDisplacement-imgOK.getHeight()-(imgOK.getHeight()/2), Graphics.TOP | Graphics.LEFT);
		}			
		public void drawUp(Graphics g)
		{
			g.drawImage(imgup, 0, ScreenH-50+AdsHeightDisplacement-2*(imgLeft.getHeight())-imgdown.getHeight(), Graphics.TOP | Graphics.LEFT);
		}
		public void drawDown(Graphics g)
		{
			g.drawImage(imgdown, ScreenW-imgdown.getWidth(), ScreenH-50+AdsHeightDisplacement-2*(imgLeft.getHeight())-imgdown.getHeight(), Graphics.TOP | Graphics.LEFT);
		}

		/**
		 * Opens the ad URL when an ad slot is selected, and otherwise only pauses.
		 */
		private void HandelOKKey() {
			if (selectedMenu == 0) {
				openTopURl();
			}
			else if((selectedMenu==MaxMenuItem+1))
			{
				openBottumURl();
			}else{
				boolpause=true;
			}
			}
			
		/**
		 * A static nested task that keeps its own reference to the canvas. It only counts the
		 * ready banner's ticks and requests a repaint, and the game work itself happens in paint.
		 */
		static class GameAnimation extends TimerTask {
			int count5 = 0, count4 = 0, readyTicks=0, count2=0,count3=0,count6=0,count7=0,count8=0;
			 MyGameCanvas gc;
		    public GameAnimation(MyGameCanvas GC) { 
		        gc = GC;
		    }  	 
			public void run() 
			{ 
				
				// the ready banner stays for 10 ticks
				if(gc.boolready){
					readyTicks++;
				}				
				// Resetting to zero makes a later ready banner count from the start again.
				if(readyTicks==10){
					gc.boolready=false;
					readyTicks=0;
				}
				
				// repaint only queues a paint, so the frame is drawn later on the UI thread and
				// not inside this task.
				gc.repaint();
				
						
			}
		}
		
		
 }
