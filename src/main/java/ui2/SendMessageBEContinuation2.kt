package ui2
