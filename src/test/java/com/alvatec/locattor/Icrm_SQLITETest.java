package com.alvatec.locattor;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Icrm_SQLITETest
{
	private Icrm_SQLITE db;

	@Before
	public void abrir() throws Exception
	{
		db = new Icrm_SQLITE(RuntimeEnvironment.getApplication()).Db_Abrir();
	}

	@After
	public void crrar()
	{
		db.Db_Crrar();
	}

	@Test
	public void transaccion_Persiste_Tras_Reabrir() throws Exception
	{
		db.Icrm_My_Begin_Transaction();
		db.Ejctar_SQL("INSERT INTO GPSLOCATTOR (Pp_Prmtro, Prmtro_Vlor, Cdgo_Grpo) VALUES ('Url', 'srv', 1)");
		db.Ejctar_SQL("INSERT INTO GPSLOCATTOR (Pp_Prmtro, Prmtro_Vlor, Cdgo_Grpo) VALUES ('Pto', '', 2)");
		db.Icrm_My_End_Transaction();
		db.Db_Crrar();
		db.Db_Abrir();

		assertEquals("Url-->>srv-->>1-->>Pto-->><<NODATA>>-->>2-->>",
				db.Cnsltar("SELECT * FROM GPSLOCATTOR ORDER BY Id", new String[]{"Pp_Prmtro", "Prmtro_Vlor", "Cdgo_Grpo"}));
	}
}
