/*
 * One step of a quiz chain: a text field and a button, where each tap checks the entry against a
 * fixed answer. An empty or wrong entry only shows a long toast and leaves the screen as it is. A
 * match relabels the button and, two seconds later, opens Question_2 and finishes this activity,
 * so Back does not return here.
 */
package com.obletia.outlander.kittu_bday;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Question_1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_1);

        final Button play =(Button) findViewById(R.id.btn_play);
        final EditText et = (EditText)findViewById(R.id.et_color);

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming plus equalsIgnoreCase means " Brown " or "BROWN" also count as a match.
                String ans = et.getText().toString().trim();
                if (ans.isEmpty())
                {
                    Toast.makeText(Question_1.this,"Kuch toh likhdo madam..",Toast.LENGTH_LONG).show();
                }
                else if (ans.equalsIgnoreCase("brown")) {
                    play.setText("Very Good!!");

                    // A no-argument Handler uses the current thread's looper, which here is the
                    // main thread, so the launch runs on the UI thread after 2000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            startActivity(new Intent(Question_1.this, Question_2.class));
                            finish();
                        }
                    }, 2000);
                }
                else
                {
                    Toast.makeText(Question_1.this,"Galat jawab..",Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
