/*
 * Groups integer constants into nested holder classes, one per kind of value, so other code can
 * name each entry instead of writing a literal. Every field is public static final with a constant
 * initializer, so the Java compiler copies the number into each class that reads it, and such
 * fields may serve as switch case labels. Changing a value here therefore reaches those classes
 * only once they are recompiled as well. Each nested class uses a high half (upper sixteen bits)
 * that no other nested class uses, so constants from different groups never compare equal; within
 * a group only the low half varies.
 */
package app.foreground;

/**
 * The outer class and every holder inside it are final, so no subclass can add to or shadow a
 * group; all content is reached statically, for example as AppResources.Dimens.dimenA.
 */
public final class AppResources {
	/**
	 * Both entries share the high half 0x7f08 and take low halves 0x0000 and 0x0001, but the
	 * second declared field holds the lower value, so declaration order says nothing about the
	 * numbers.
	 */
	public static final class Booleans {
		public static final int flaga = 0x7f080001;
		public static final int flagb = 0x7f080000;
	}
	/**
	 * The 102 constants here share the high half 0x7f07, and their low halves cover every value
	 * from 0x0000 through 0x0065 exactly once, so each name maps to a distinct number and the next
	 * unused low half is 0x0066.
	 */
	public static final class Dimens {
		/**
		 * Fields are listed in name order, uppercase before lowercase, and each single-letter name
		 * except dimenY and dimenZ is followed by its a-suffixed partner, while the values jump
		 * about: dimenf holds 0x7f070000 and dimenaa holds 0x7f070001, so finding the name for a
		 * number means searching the whole list.
		 */
		public static final int dimenA = 0x7f070008;
		public static final int dimenAa = 0x7f07004B;
		public static final int dimenB = 0x7f070007;
		public static final int dimenBa = 0x7f07004C;
		public static final int dimenC = 0x7f07000E;
		public static final int dimenCa = 0x7f070004;
		public static final int dimenD = 0x7f07000F;
		public static final int dimenDa = 0x7f07005D;
		public static final int dimenE = 0x7f070044;
		public static final int dimenEa = 0x7f07002B;
		public static final int dimenF = 0x7f070011;
		public static final int dimenFa = 0x7f07004A;
		public static final int dimenG = 0x7f07003E;
		public static final int dimenGa = 0x7f07002D;
		public static final int dimenH = 0x7f070005;
		public static final int dimenHa = 0x7f07000A;
		public static final int dimenI = 0x7f07000B;
		public static final int dimenIa = 0x7f07005B;
		public static final int dimenJ = 0x7f070036;
		public static final int dimenJa = 0x7f070055;
		public static final int dimenK = 0x7f07003B;
		public static final int dimenKa = 0x7f07000C;
		public static final int dimenL = 0x7f070035;
		public static final int dimenLa = 0x7f070009;
		public static final int dimenM = 0x7f070033;
		public static final int dimenMa = 0x7f070054;
		public static final int dimenN = 0x7f07002E;
		public static final int dimenNa = 0x7f070052;
		public static final int dimenO = 0x7f070048;
		public static final int dimenOa = 0x7f07000D;
		public static final int dimenP = 0x7f070020;
		public static final int dimenPa = 0x7f070065;
		public static final int dimenQ = 0x7f070024;
		public static final int dimenQa = 0x7f070064;
		public static final int dimenR = 0x7f070021;
		public static final int dimenRa = 0x7f070017;
		public static final int dimenS = 0x7f070023;
		public static final int dimenSa = 0x7f070016;
		public static final int dimenT = 0x7f070022;
		public static final int dimenTa = 0x7f07002A;
		public static final int dimenU = 0x7f070028;
		public static final int dimenUa = 0x7f070019;
		public static final int dimenV = 0x7f070027;
		public static final int dimenVa = 0x7f070014;
		public static final int dimenW = 0x7f070026;
		public static final int dimenWa = 0x7f070015;
		public static final int dimenX = 0x7f070025;
		public static final int dimenXa = 0x7f070018;
		public static final int dimenY = 0x7f070029;
		public static final int dimenZ = 0x7f070041;
		public static final int dimena = 0x7f070012;
		public static final int dimenaa = 0x7f070001;
		public static final int dimenb = 0x7f070057;
		public static final int dimenba = 0x7f070045;
		public static final int dimenc = 0x7f070003;
		public static final int dimenca = 0x7f070032;
		public static final int dimend = 0x7f070049;
		public static final int dimenda = 0x7f070059;
		public static final int dimene = 0x7f070002;
		public static final int dimenea = 0x7f070031;
		public static final int dimenf = 0x7f070000;
		public static final int dimenfa = 0x7f07002F;
		public static final int dimeng = 0x7f070056;
		public static final int dimenga = 0x7f070030;
		public static final int dimenh = 0x7f07003D;
		public static final int dimenha = 0x7f070034;
		public static final int dimeni = 0x7f07003A;
		public static final int dimenia = 0x7f07005C;
		public static final int dimenj = 0x7f070058;
		public static final int dimenja = 0x7f07003F;
		public static final int dimenk = 0x7f07003C;
		public static final int dimenka = 0x7f070038;
		public static final int dimenl = 0x7f070037;
		public static final int dimenla = 0x7f07002C;
		public static final int dimenm = 0x7f070039;
		public static final int dimenma = 0x7f070046;
		public static final int dimenn = 0x7f07004F;
		public static final int dimenna = 0x7f070040;
		public static final int dimeno = 0x7f07004D;
		public static final int dimenoa = 0x7f070042;
		public static final int dimenp = 0x7f07005A;
		public static final int dimenpa = 0x7f070043;
		public static final int dimenq = 0x7f070053;
		public static final int dimenqa = 0x7f070013;
		public static final int dimenr = 0x7f070051;
		public static final int dimenra = 0x7f070010;
		public static final int dimens = 0x7f07001B;
		public static final int dimensa = 0x7f070062;
		public static final int diment = 0x7f07001C;
		public static final int dimenta = 0x7f070063;
		public static final int dimenu = 0x7f07001D;
		public static final int dimenua = 0x7f07005F;
		public static final int dimenv = 0x7f07001A;
		public static final int dimenva = 0x7f07005E;
		public static final int dimenw = 0x7f07001E;
		public static final int dimenwa = 0x7f070061;
		public static final int dimenx = 0x7f07001F;
		public static final int dimenxa = 0x7f070060;
		public static final int dimeny = 0x7f070047;
		public static final int dimenya = 0x7f070050;
		public static final int dimenz = 0x7f070006;
		/**
		 * The list ends with 0x7f07004E; the highest value in the group, 0x7f070065, belongs to
		 * dimenPa near the top.
		 */
		public static final int dimenza = 0x7f07004E;
	}
	/**
	 * A single entry, with high half 0x7f09 and low half 0x0000.
	 */
	public static final class Styles {
		public static final int stylea = 0x7f090000;
	}
	/**
	 * Four entries with high half 0x7f03, whose low halves 0x0000 to 0x0003 follow the
	 * alphabetical order of their names, starting with layouta.
	 */
	public static final class Layouts {
		public static final int layouta = 0x7f030000;
		public static final int layoutb = 0x7f030001;
		public static final int layoutc = 0x7f030002;
		public static final int layoutd = 0x7f030003;
	}
	/**
	 * Twenty-four entries with high half 0x7f0a; their low halves 0x0000 through 0x0017 are each
	 * used once but not in name order, since idp holds 0x0000 and ida holds 0x0017.
	 */
	public static final class Ids {
		public static final int ida = 0x7f0a0017;
		public static final int idb = 0x7f0a000e;
		public static final int idc = 0x7f0a0016;
		public static final int idd = 0x7f0a0003;
		public static final int ide = 0x7f0a0009;
		public static final int idf = 0x7f0a000a;
		public static final int idg = 0x7f0a000b;
		public static final int idh = 0x7f0a000c;
		public static final int idi = 0x7f0a000d;
		public static final int idj = 0x7f0a0012;
		public static final int idk = 0x7f0a0005;
		public static final int idl = 0x7f0a0011;
		public static final int idm = 0x7f0a0010;
		public static final int idn = 0x7f0a0015;
		public static final int ido = 0x7f0a0013;
		public static final int idp = 0x7f0a0000;
		public static final int idq = 0x7f0a0004;
		public static final int idr = 0x7f0a0014;
		public static final int ids = 0x7f0a0001;
		public static final int idt = 0x7f0a0002;
		public static final int idu = 0x7f0a0007;
		public static final int idv = 0x7f0a000f;
		public static final int idw = 0x7f0a0008;
		public static final int idx = 0x7f0a0006;
	}
	/**
	 * Eight entries with high half 0x7f02, numbered 0x0000 to 0x0007 in the same order as the
	 * letters a to h in their names.
	 */
	public static final class Drawables {
		public static final int drawablea = 0x7f020000;
		public static final int drawableb = 0x7f020001;
		public static final int drawablec = 0x7f020002;
		public static final int drawabled = 0x7f020003;
		public static final int drawablee = 0x7f020004;
		public static final int drawablef = 0x7f020005;
		public static final int drawableg = 0x7f020006;
		public static final int drawableh = 0x7f020007;
	}
	/**
	 * The largest group: 155 constants with high half 0x7f06, whose low halves run from 0x0000
	 * (colora) up to 0x009A (colorvb). Names come in families of up to three, a bare letter
	 * followed by its a- and b-suffixed forms, uppercase families before lowercase ones; colorY
	 * and colorZ have no b form. The values follow no order of the names, so a number has to be
	 * looked up field by field.
	 */
	public static final class Colors {
		public static final int colorA = 0x7f06000d;
		public static final int colorAa = 0x7f06007c;
		public static final int colorAb = 0x7f060080;
		public static final int colorB = 0x7f060012;
		public static final int colorBa = 0x7f06003f;
		public static final int colorBb = 0x7f060099;
		public static final int colorC = 0x7f060011;
		public static final int colorCa = 0x7f060040;
		public static final int colorCb = 0x7f06008b;
		public static final int colorD = 0x7f06003c;
		public static final int colorDa = 0x7f060071;
		public static final int colorDb = 0x7f06008a;
		public static final int colorE = 0x7f060039;
		public static final int colorEa = 0x7f060072;
		public static final int colorEb = 0x7f06008c;
		public static final int colorF = 0x7f060037;
		public static final int colorFa = 0x7f060058;
		public static final int colorFb = 0x7f060089;
		public static final int colorG = 0x7f060036;
		public static final int colorGa = 0x7f060044;
		public static final int colorGb = 0x7f06001f;
		public static final int colorH = 0x7f060038;
		public static final int colorHa = 0x7f060045;
		public static final int colorHb = 0x7f060005;
		public static final int colorI = 0x7f06003a;
		public static final int colorIa = 0x7f060056;
		public static final int colorIb = 0x7f060002;
		public static final int colorJ = 0x7f06003b;
		public static final int colorJa = 0x7f06004c;
		public static final int colorJb = 0x7f06002f;
		public static final int colorK = 0x7f06003e;
		public static final int colorKa = 0x7f060057;
		public static final int colorKb = 0x7f06003d;
		public static final int colorL = 0x7f060003;
		public static final int colorLa = 0x7f060055;
		public static final int colorLb = 0x7f06002c;
		public static final int colorM = 0x7f06006d;
		public static final int colorMa = 0x7f060050;
		public static final int colorMb = 0x7f06002a;
		public static final int colorN = 0x7f060063;
		public static final int colorNa = 0x7f06004f;
		public static final int colorNb = 0x7f06002b;
		public static final int colorO = 0x7f060064;
		public static final int colorOa = 0x7f06005a;
		public static final int colorOb = 0x7f060029;
		public static final int colorP = 0x7f060062;
		public static final int colorPa = 0x7f060059;
		public static final int colorPb = 0x7f060028;
		public static final int colorQ = 0x7f060065;
		public static final int colorQa = 0x7f060074;
		public static final int colorQb = 0x7f060025;
		public static final int colorR = 0x7f060061;
		public static final int colorRa = 0x7f060048;
		public static final int colorRb = 0x7f060026;
		public static final int colorS = 0x7f06005b;
		public static final int colorSa = 0x7f06004a;
		public static final int colorSb = 0x7f060027;
		public static final int colorT = 0x7f06006c;
		public static final int colorTa = 0x7f060052;
		public static final int colorTb = 0x7f060024;
		public static final int colorU = 0x7f060068;
		public static final int colorUa = 0x7f060051;
		public static final int colorUb = 0x7f060030;
		public static final int colorV = 0x7f060066;
		public static final int colorVa = 0x7f060054;
		public static final int colorVb = 0x7f060031;
		public static final int colorW = 0x7f06006a;
		public static final int colorWa = 0x7f060053;
		public static final int colorWb = 0x7f06002d;
		public static final int colorX = 0x7f06006e;
		public static final int colorXa = 0x7f06004d;
		public static final int colorXb = 0x7f06002e;
		public static final int colorY = 0x7f06006f;
		public static final int colorYa = 0x7f06004e;
		public static final int colorZ = 0x7f060070;
		public static final int colorZa = 0x7f06004b;
		/**
		 * The one name in this group that breaks the letter-and-suffix pattern; it sits between
		 * the uppercase and lowercase families, and its value 0x7f060047 lies inside the same
		 * low-half range as the rest.
		 */
		public static final int colorUnderscoreA = 0x7f060047;
		public static final int colora = 0x7f060000;
		public static final int coloraa = 0x7f060060;
		public static final int colorab = 0x7f060049;
		public static final int colorb = 0x7f060001;
		public static final int colorba = 0x7f060067;
		public static final int colorbb = 0x7f060046;
		public static final int colorc = 0x7f06000a;
		public static final int colorca = 0x7f06005e;
		public static final int colorcb = 0x7f060042;
		public static final int colord = 0x7f060009;
		public static final int colorda = 0x7f06005f;
		public static final int colordb = 0x7f060043;
		public static final int colore = 0x7f060008;
		public static final int colorea = 0x7f06005d;
		public static final int coloreb = 0x7f060081;
		public static final int colorf = 0x7f060007;
		public static final int colorfa = 0x7f06005c;
		public static final int colorfb = 0x7f060086;
		public static final int colorg = 0x7f060006;
		public static final int colorga = 0x7f06006b;
		public static final int colorgb = 0x7f060082;
		public static final int colorh = 0x7f06001a;
		public static final int colorha = 0x7f060004;
		public static final int colorhb = 0x7f060083;
		public static final int colori = 0x7f060018;
		public static final int coloria = 0x7f060033;
		public static final int colorib = 0x7f060076;
		public static final int colorj = 0x7f06001b;
		public static final int colorja = 0x7f060032;
		public static final int colorjb = 0x7f060093;
		public static final int colork = 0x7f06000b;
		public static final int colorka = 0x7f060035;
		public static final int colorkb = 0x7f060090;
		public static final int colorl = 0x7f060020;
		public static final int colorla = 0x7f060034;
		public static final int colorlb = 0x7f060092;
		public static final int colorm = 0x7f060021;
		public static final int colorma = 0x7f060069;
		public static final int colormb = 0x7f06008f;
		public static final int colorn = 0x7f06001e;
		public static final int colorna = 0x7f060088;
		public static final int colornb = 0x7f060091;
		public static final int coloro = 0x7f06001d;
		public static final int coloroa = 0x7f06007f;
		public static final int colorob = 0x7f060097;
		public static final int colorp = 0x7f06001c;
		public static final int colorpa = 0x7f060079;
		public static final int colorpb = 0x7f060098;
		public static final int colorq = 0x7f060016;
		public static final int colorqa = 0x7f060078;
		public static final int colorqb = 0x7f060041;
		public static final int colorr = 0x7f060017;
		public static final int colorra = 0x7f06007e;
		public static final int colorrb = 0x7f06008d;
		public static final int colors = 0x7f060014;
		public static final int colorsa = 0x7f060077;
		public static final int colorsb = 0x7f06008e;
		public static final int colort = 0x7f060015;
		public static final int colorta = 0x7f060094;
		public static final int colortb = 0x7f060073;
		public static final int coloru = 0x7f060013;
		public static final int colorua = 0x7f06007a;
		public static final int colorub = 0x7f060084;
		public static final int colorv = 0x7f06000c;
		public static final int colorva = 0x7f06007b;
		public static final int colorvb = 0x7f06009a;
		public static final int colorw = 0x7f060019;
		public static final int colorwa = 0x7f060095;
		public static final int colorwb = 0x7f060085;
		public static final int colorx = 0x7f060010;
		public static final int colorxa = 0x7f06007d;
		public static final int colorxb = 0x7f060087;
		public static final int colory = 0x7f06000f;
		public static final int colorya = 0x7f060096;
		public static final int coloryb = 0x7f060023;
		public static final int colorz = 0x7f06000e;
		public static final int colorza = 0x7f060075;
		/**
		 * The last field holds 0x7f060022, well inside the range, which again shows that list
		 * position and value are unrelated.
		 */
		public static final int colorzb = 0x7f060022;
	}
	/**
	 * Seventeen entries with high half 0x7f05; the low halves 0x0000 through 0x0010 are each used
	 * once, with stringo at 0x0000 and stringp at 0x0010.
	 */
	public static final class Strings {
		public static final int stringa = 0x7f05000a;
		public static final int stringb = 0x7f05000b;
		public static final int stringc = 0x7f05000c;
		public static final int stringd = 0x7f050004;
		public static final int stringe = 0x7f050005;
		public static final int stringf = 0x7f05000e;
		public static final int stringg = 0x7f050007;
		public static final int stringh = 0x7f050008;
		public static final int stringi = 0x7f050009;
		public static final int stringj = 0x7f050001;
		public static final int stringk = 0x7f050002;
		public static final int stringl = 0x7f05000d;
		public static final int stringm = 0x7f05000f;
		public static final int stringn = 0x7f050003;
		public static final int stringo = 0x7f050000;
		public static final int stringp = 0x7f050010;
		public static final int stringq = 0x7f050006;
	}
	/**
	 * Has no members, so any reference such as AppResources.Attributes.x fails to compile until a
	 * field is declared here.
	 */
	public static final class Attributes {
	}
	/**
	 * Three entries with high half 0x7f04; arrayc takes 0x0000, then arraya 0x0001 and arrayb
	 * 0x0002, so the values are a rotation of the name order.
	 */
	public static final class Arrays2 {
		public static final int arraya = 0x7f040001;
		public static final int arrayb = 0x7f040002;
		public static final int arrayc = 0x7f040000;
	}
}
